/*
 * Declares suspending operations to update a Swift's active state and to delete by id.
 */
package br.sistem.swiftalarm.presentation.viewmodelconfig

import br.sistem.swiftalarm.data.model.Swift

interface SwiftUpdateViewModel {
    suspend fun updateActive(swift: Swift)
    suspend fun delete(id: Int)
}

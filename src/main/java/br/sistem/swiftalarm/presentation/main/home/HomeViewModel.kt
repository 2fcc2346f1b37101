/*
 * Wraps the Swift DAO for a screen. The stored list is exposed as lifecycle-aware LiveData and
 * switch changes are written straight through. Deletes report their outcome as a one-shot Action
 * that the view consumes.
 */
package br.sistem.swiftalarm.presentation.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.presentation.viewmodelconfig.SwiftUpdateViewModel
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: SwiftDao) : ViewModel(),
    SwiftUpdateViewModel {

    sealed class Action {
        data class DataList(val datas: List<Swift>) : Action()
        object Delete : Action()
        object ERROR : Action()
    }

    val datas: LiveData<List<Swift>> = repository.getAllTurn().asLiveData()
    /**
     * Holds the latest one-shot result; null means nothing is pending, so a view can clear it
     * after handling.
     */
    internal val action = MutableLiveData<Action?>()

    override suspend fun updateActive(swift: Swift) {
        repository.update(swift)
    }

    override suspend fun delete(id: Int) {
        // Returns at once; the outcome reaches observers only through action, posted from the
        // coroutine.
        viewModelScope.launch {
            runCatching {
                repository.delete(id)
            }.onSuccess {
                action.postValue(Action.Delete)
            }.onFailure {
                action.postValue(Action.ERROR)
            }
        }
    }
}

/*
 * Exposes the stored alarms to the UI as LiveData built from the DAO's flow and forwards updates
 * and deletions to the same DAO. Callers learn whether a deletion succeeded by observing action.
 */
package br.sistem.swiftalarm.presentation.main.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.sistem.swiftalarm.data.database.dao.SwiftDao
import br.sistem.swiftalarm.data.model.Swift
import br.sistem.swiftalarm.presentation.viewmodelconfig.SwiftUpdateViewModel
import kotlinx.coroutines.launch

class ListViewModel(private val repository: SwiftDao) : ViewModel(), SwiftUpdateViewModel {

    internal sealed class Action {

        object Delete : Action()

        object ERROR : Action()

        data class DataList(val datas: List<Swift>) : Action()
    }

    internal val action = MutableLiveData<Action?>()

    val datas: LiveData<List<Swift>> = repository.getAllTurn().asLiveData()

    override suspend fun updateActive(swift: Swift) {
        repository.update(swift)
    }

    /**
     * Returns as soon as the coroutine is launched; any exception from the DAO is caught and
     * posted as ERROR instead of reaching the caller.
     */
    override suspend fun delete(id: Int) {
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

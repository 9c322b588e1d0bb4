/*
 * Subclass of MutableLiveData that adds nothing, so it behaves exactly like its parent.
 */
package co.belvirex.app.utils.helpers

import androidx.lifecycle.MutableLiveData

class SingleLiveEvent<T> : MutableLiveData<T>()

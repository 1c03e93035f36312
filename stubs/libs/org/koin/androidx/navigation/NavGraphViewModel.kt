/*
 * Stand-in for koinNavGraphViewModel of io.insert-koin:koin-androidx-navigation. The only version
 * served here (3.2.0) needs koin-android 3.2, while the app needs koin-android 3.1.5. Own code
 * written from the two callers (WardrobeAddItemsFragment, WardrobeAddItemsResultFragment): the view
 * model is kept in the back-stack entry of the navigation graph navGraphId, so every fragment of
 * that graph gets the same instance while the graph is on the back stack.
 */
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val entry = findNavController().getBackStackEntry(navGraphId)
    getViewModel<T>(qualifier, { ViewModelOwner.from(entry, entry) }, parameters)
}

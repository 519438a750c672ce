/*
 * Looks up the requested view model class in the map of view model providers that the
 * application's Hilt component exposes, and returns a new instance from that provider, cast to the
 * requested type.
 */
package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Makes the login screens' view models (LoginViewModel) from the app's component, for screens that
 * are no Hilt entry points.
 */
class LoginViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // checkNotNull throws IllegalStateException when the extras carry no application.
        val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
        val viewModels = EntryPoints.get(application, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java).hiltViewModelMap
        // getValue throws NoSuchElementException for a class with no entry in the map, so only
        // classes in Hilt's view model map can be made here.
        return modelClass.cast(viewModels.getValue(modelClass).get())!!
    }
}

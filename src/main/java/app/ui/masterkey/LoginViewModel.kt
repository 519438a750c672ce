package app.ui.masterkey

import androidx.lifecycle.ViewModel
import app.data.KeyDataSource

/**
 * The splash and master key screens' view model: it reaches the stored master key through its
 * repository. The app's component makes it on the one database (LoginViewModelFactory asks it).
 */
class LoginViewModel(@JvmField val repository: Repository) : ViewModel() {

    /** Where the master key is read and stored. */
    class Repository(@JvmField val dataSource: KeyDataSource)
}

/*
 * Declares the view fields and the Account variable for the entry edit screen, so callers can use
 * one binding type while a subclass does the work. The constructor stores each widget it is given
 * and passes a local-field count of zero to ViewDataBinding, so no observable fields are tracked.
 * setEntry is left to the subclass, which copies the entry into the inputs on its next rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import model.Account;

public abstract class AbstractEntryEditBinding extends ViewDataBinding {

  /**
   * Zero value that subclasses compare against dirty-flag masks; a masked result equal to it means
   * that part has nothing to rebind.
   */
  public static final int noFlags = 0;

  /**
   * Account shown and edited by the form; when it is null, the subclass gives the inputs null text
   * on rebind and does not store typed text anywhere.
   */
  @Nullable
  public Account entry;

  public final ImageView backButton;
  public final FloatingActionButton saveButton;
  public final ImageView deleteButton;
  public final TextInputEditText accountNameInput;
  public final TextInputEditText usernameInput;
  public final TextInputEditText websiteInput;
  public final TextInputEditText tagsInput;
  public final TextInputEditText passwordInput;
  public final TextInputEditText notesInput;
  public final TextView newPasswordText;
  public final ImageView shareButton;
  public final TextInputLayout passwordLayout;

  public AbstractEntryEditBinding(Object _bindingComponent, View _root, ImageView backButton, FloatingActionButton saveButton, ImageView deleteButton, TextInputEditText accountNameInput, TextInputEditText usernameInput, TextInputEditText websiteInput, TextInputEditText tagsInput, TextInputEditText passwordInput, TextInputEditText notesInput, TextView newPasswordText, ImageView shareButton, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.accountNameInput = accountNameInput;
    this.usernameInput = usernameInput;
    this.websiteInput = websiteInput;
    this.tagsInput = tagsInput;
    this.passwordInput = passwordInput;
    this.notesInput = notesInput;
    this.newPasswordText = newPasswordText;
    this.shareButton = shareButton;
    this.passwordLayout = passwordLayout;
  }


  public abstract void setEntry(@Nullable Account entry);
}

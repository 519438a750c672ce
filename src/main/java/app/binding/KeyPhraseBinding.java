package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding that exposes only the key phrase input and declares no variables.
 */
public abstract class KeyPhraseBinding extends ViewDataBinding {
  public static final int noFlags = 0;
  public final TextInputEditText keyPhraseInput;

  public KeyPhraseBinding(Object _bindingComponent, View _root, TextInputEditText keyPhraseInput) {
    super(0, _root, _bindingComponent);
    this.keyPhraseInput = keyPhraseInput;
  }


}

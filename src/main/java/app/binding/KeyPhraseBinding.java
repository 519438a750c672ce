/*
 * Base binding for the key phrase restore layout, exposing only its text input. inflate builds the
 * layout through DataBindingUtil with no parent and without attaching it, so the caller places the
 * root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sollatro.passwd.R;

public abstract class KeyPhraseBinding extends ViewDataBinding {
  public static final int noFlags = 0;
  public final TextInputEditText keyPhraseInput;

  public KeyPhraseBinding(Object _bindingComponent, View _root, TextInputEditText keyPhraseInput) {
    super(_bindingComponent, _root, 0);
    this.keyPhraseInput = keyPhraseInput;
  }

  public static KeyPhraseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_restore_keypharse, null, false);
  }


}

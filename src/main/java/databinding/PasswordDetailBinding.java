/*
 * Binds an Account to the password detail layout by hand, within the data binding framework. The
 * constructor collects the views through mapBindings. The setters store the account or a
 * visibility flag and mark the binding dirty. The framework later calls executeBindings, which
 * pushes every value into the views at once. There are no observable fields and no binding
 * variables, so setVariable and onFieldChange always report false, and a change reaches the screen
 * only through the setters here.
 */
package databinding;

import android.text.method.PasswordTransformationMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollatro.passwd.R;

import model.Account;

/**
 * Binding of activity_password_detail (PasswordDetailActivity): the account's name, website, user
 * name, password and notes; the user name, password and notes show as dots until their visibility
 * flag is set. Each row (open*) and its copy button copy the value; show* toggle the flags.
 */
public class PasswordDetailBinding extends ViewDataBinding {
    /**
     * Gives the slots 6 to 14 of the views array to the views looked up by id. The constructor
     * reads the bound text views from slots 1 to 5, which this map does not fill.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.openLogin, 6);
        viewIdMap.put(R.id.showLoginField, 7);
        viewIdMap.put(R.id.copyLogin, 8);
        viewIdMap.put(R.id.openPassword, 9);
        viewIdMap.put(R.id.showSecurityField, 10);
        viewIdMap.put(R.id.copyPassword, 11);
        viewIdMap.put(R.id.openRemark, 12);
        viewIdMap.put(R.id.showRemarkField, 13);
        viewIdMap.put(R.id.copyRemark, 14);
    }

    public final TextView title;
    public final TextView url;
    public final TextView currentLoginField;
    public final TextView currentPasswordField;
    public final TextView remark;
    public final View openLogin;
    public final View showLoginField;
    public final View copyLogin;
    public final View openPassword;
    public final View showSecurityField;
    public final View copyPassword;
    public final View openRemark;
    public final View showRemarkField;
    public final View copyRemark;

    private Account password;
    private boolean isLoginVisible;
    private boolean isPasswordVisible;
    private boolean isRemarkVisible;
    private boolean dirty;

    public PasswordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the views array, enough for the slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private PasswordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 means no observable local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0);
        title = (TextView) views[1];
        url = (TextView) views[2];
        currentLoginField = (TextView) views[3];
        currentPasswordField = (TextView) views[4];
        remark = (TextView) views[5];
        openLogin = (View) views[6];
        showLoginField = (View) views[7];
        copyLogin = (View) views[8];
        openPassword = (View) views[9];
        showSecurityField = (View) views[10];
        copyPassword = (View) views[11];
        openRemark = (View) views[12];
        showRemarkField = (View) views[13];
        copyRemark = (View) views[14];
        // The tag on the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first pass fills all the views. With the flags at their
        // default of false, the user name, password and notes start as dots.
        invalidateAll();
    }

    public static PasswordDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_password_detail, null, false);
    }

    public Account getPassword() {
        return password;
    }

    public void setPassword(Account password) {
        this.password = password;
        // Every setter invalidates the whole binding, so any single change rebinds all five texts
        // and all three masks.
        invalidateAll();
    }

    public boolean getIsLoginVisible() {
        return isLoginVisible;
    }

    public void setIsLoginVisible(boolean visible) {
        isLoginVisible = visible;
        invalidateAll();
    }

    public boolean getIsPasswordVisible() {
        return isPasswordVisible;
    }

    public void setIsPasswordVisible(boolean visible) {
        isPasswordVisible = visible;
        invalidateAll();
    }

    public boolean getIsRemarkVisible() {
        return isRemarkVisible;
    }

    public void setIsRemarkVisible(boolean visible) {
        isRemarkVisible = visible;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirty is read and written only under this lock, here, in hasPendingBindings and in
        // executeBindings. requestRebind then schedules a pass.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so generic setVariable calls are refused. Values go in
        // through setPassword and the visibility setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // dirty is cleared before the views are set, so a setter called during the pass marks
            // the binding dirty again and gets a further pass.
            dirty = false;
        }
        // The account is copied to a local once, so all five texts come from the same account. A
        // null account clears every text.
        Account account = password;
        TextViewBindingAdapter.setText(title, account != null ? account.accountName : null);
        TextViewBindingAdapter.setText(url, account != null ? account.website : null);
        TextViewBindingAdapter.setText(currentLoginField, account != null ? account.username : null);
        TextViewBindingAdapter.setText(currentPasswordField, account != null ? account.password : null);
        TextViewBindingAdapter.setText(remark, account != null ? account.notes : null);
        // A null transformation shows plain text; otherwise each character shows as a dot. For
        // example, with isPasswordVisible false an 8-character password shows as 8 dots.
        currentLoginField.setTransformationMethod(isLoginVisible ? null : PasswordTransformationMethod.getInstance());
        currentPasswordField.setTransformationMethod(isPasswordVisible ? null : PasswordTransformationMethod.getInstance());
        remark.setTransformationMethod(isRemarkVisible ? null : PasswordTransformationMethod.getInstance());
    }
}

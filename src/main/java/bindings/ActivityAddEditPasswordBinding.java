/*
 * Holds direct references to ten views of the add/edit password layout, found once when the
 * binding is created. The public constructor scans the view tree with mapBindings, which puts each
 * view whose id is in viewIdMap into the slot numbered there. The private constructor then casts
 * those slots into the fields. As there are no variables, the binding lifecycle methods do nothing
 * and report nothing to update.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sollatro.passwd.R;

/**
 * Binding of activity_add_edit_password (AddEditPasswordActivity): the title, the options and
 * delete buttons, the three inputs (the name under the header layout) and the category row. It
 * binds no variables.
 */
public class ActivityAddEditPasswordBinding extends ViewDataBinding {
    /**
     * Maps view ids to slot indices; the numbers must match the indices the private constructor
     * reads, or a field gets the wrong view or a failed cast.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.optionsButton, 2);
        viewIdMap.put(R.id.deleteButton, 3);
        viewIdMap.put(R.id.headerLayout, 4);
        viewIdMap.put(R.id.accountNameInput, 5);
        viewIdMap.put(R.id.userNameInput, 6);
        viewIdMap.put(R.id.passwordInput, 7);
        viewIdMap.put(R.id.categoryIcon, 8);
        viewIdMap.put(R.id.categoryDropdown, 9);
        viewIdMap.put(R.id.categoryButton, 10);
    }

    public final TextView titleText;
    public final View optionsButton;
    public final View deleteButton;
    public final TextInputLayout headerLayout;
    public final EditText accountNameInput;
    public final EditText userNameInput;
    public final EditText passwordInput;
    public final ImageView categoryIcon;
    public final AutoCompleteTextView categoryDropdown;
    public final View categoryButton;

    public ActivityAddEditPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: index 0 is left for the root and 1 to 10 hold the mapped views, so the size
        // must stay one above the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivityAddEditPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observable local fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        titleText = (TextView) views[1];
        optionsButton = (View) views[2];
        deleteButton = (View) views[3];
        headerLayout = (TextInputLayout) views[4];
        accountNameInput = (EditText) views[5];
        userNameInput = (EditText) views[6];
        passwordInput = (EditText) views[7];
        categoryIcon = (ImageView) views[8];
        categoryDropdown = (AutoCompleteTextView) views[9];
        categoryButton = (View) views[10];
        // Tagging the root lets DataBindingUtil return this same binding when later asked for the
        // root's binding.
        root.setTag(R.id.dataBinding, this);
    }

    public static ActivityAddEditPasswordBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_edit_password, null, false);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Holds final references to the views of a filter panel: four check boxes, a text input and its
 * TextInputLayout, a slider, a floating action button and an included toolbar binding.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FilterPanelViews {
    public final FloatingActionButton fab;
    public final MaterialCheckBox checkBoxFirst;
    public final MaterialCheckBox checkBoxSecond;
    public final MaterialCheckBox checkBoxThird;
    public final MaterialCheckBox checkBoxFourth;
    public final TextInputEditText textInput;

    /**
     * Stores every argument except rootView, which is accepted but not kept. minimumSlider becomes
     * slider. The four check boxes share one type, so swapping two of them still compiles but
     * wires the wrong box.
     */
    public FilterPanelViews(CoordinatorLayout rootView, FloatingActionButton fab, MaterialCheckBox checkBoxFirst, MaterialCheckBox checkBoxSecond, MaterialCheckBox checkBoxThird, MaterialCheckBox checkBoxFourth, TextInputEditText textInput, ToolbarBinding toolbar, Slider minimumSlider, TextInputLayout textInputLayout) {
        this.fab = fab;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.textInput = textInput;
        this.toolbar = toolbar;
        this.slider = minimumSlider;
        this.textInputLayout = textInputLayout;
    }

    public final ToolbarBinding toolbar;
    public final Slider slider;
    public final TextInputLayout textInputLayout;
}

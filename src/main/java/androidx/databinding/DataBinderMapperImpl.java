/*
 * Translates between layout resource ids and binding classes for the data-binding runtime.
 * getDataBinder constructs the binding for a layout inflated with one root view, handing it the
 * component and that root. getLayoutId goes the other way: it turns the tag stored on a bound root
 * into its layout id, which getDataBinder can then be asked for. Both lookups cover the same
 * fifteen layouts, and a layout must appear in each to be bound from either direction. The
 * multi-root form and the BR-name lookup answer null for every input.
 */
package androidx.databinding;

import android.view.View;

import app.binding.CheckableItemBindingImpl;
import app.binding.EntryEditBindingImpl;
import app.binding.HomeFragmentBindingImpl;
import app.binding.IllustratorBindingImpl;
import app.binding.ItemDetailBindingImpl;
import app.binding.KeyPhraseBindingImpl;
import app.binding.NavDrawerBindingImpl;
import app.binding.NavItemBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.SettingsFragmentBindingImpl;
import app.binding.TitleBindingImpl;
import app.binding.TitleItemBindingImpl;

import bindings.ActivityAddEditPasswordBinding;

import databinding.PasswordDetailBinding;

import com.sollatro.passwd.R;
import com.sollatro.passwd.databinding.FragmentDetailBindingImpl;

/**
 * The mapper that DataBindingUtil loads by this name: it builds the binding class of each
 * data-binding layout, as the data-binding compiler would have generated it.
 * Layouts that later screens add here: none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Binding class names do not follow layout names; for example, activity_dashboard is built by
    // HomeFragmentBindingImpl and fragment_home by RecyclerBindingImpl. Adding a layout therefore
    // means pairing it with its class by hand here.
    if (layoutId == R.layout.activity_dashboard) {
      return new HomeFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_add_edit_password) {
      return new ActivityAddEditPasswordBinding(component, view);
    } else if (layoutId == R.layout.activity_detail) {
      return new EntryEditBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_password_detail) {
      return new PasswordDetailBinding(component, view);
    } else if (layoutId == R.layout.backup_activity) {
      return new SettingsFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_bottom_nav_drawer) {
      return new NavDrawerBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_detail) {
      return new FragmentDetailBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_home) {
      return new RecyclerBindingImpl(component, view);
    } else if (layoutId == R.layout.item_accounts) {
      return new ItemDetailBindingImpl(component, view);
    } else if (layoutId == R.layout.layout_backup_keypharse) {
      return new TitleBindingImpl(component, view);
    } else if (layoutId == R.layout.layout_no_accounts) {
      return new IllustratorBindingImpl(component, view);
    } else if (layoutId == R.layout.layout_restore_keypharse) {
      return new KeyPhraseBindingImpl(component, view);
    } else if (layoutId == R.layout.nav_divider_item_layout) {
      return new TitleItemBindingImpl(component, view);
    } else if (layoutId == R.layout.nav_email_folder_item_layout) {
      return new NavItemBindingImpl(component, view);
    } else if (layoutId == R.layout.nav_menu_item_layout) {
      return new CheckableItemBindingImpl(component, view);
    }
    // Any id not listed gets null, so no binding is made for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An untagged root gives 0, which is never a valid resource id and so reads as not found, the
    // same as the default case.
    if (tag == null) {
      return 0;
    }
    // Matching is on the exact tag string. For example, "layout/fragment_home_0" gives
    // R.layout.fragment_home, while the same name with any other folder or suffix falls to the
    // default and gives 0.
    switch (tag) {
      case "layout/activity_dashboard_0": return R.layout.activity_dashboard;
      case "layout/activity_add_edit_password_0": return R.layout.activity_add_edit_password;
      case "layout/activity_detail_0": return R.layout.activity_detail;
      case "layout/activity_password_detail_0": return R.layout.activity_password_detail;
      case "layout/backup_activity_0": return R.layout.backup_activity;
      case "layout/fragment_bottom_nav_drawer_0": return R.layout.fragment_bottom_nav_drawer;
      case "layout/fragment_detail_0": return R.layout.fragment_detail;
      case "layout/fragment_home_0": return R.layout.fragment_home;
      case "layout/item_accounts_0": return R.layout.item_accounts;
      case "layout/layout_backup_keypharse_0": return R.layout.layout_backup_keypharse;
      case "layout/layout_no_accounts_0": return R.layout.layout_no_accounts;
      case "layout/layout_restore_keypharse_0": return R.layout.layout_restore_keypharse;
      case "layout/nav_divider_item_layout_0": return R.layout.nav_divider_item_layout;
      case "layout/nav_email_folder_item_layout_0": return R.layout.nav_email_folder_item_layout;
      case "layout/nav_menu_item_layout_0": return R.layout.nav_menu_item_layout;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id is mapped to a name here, so every id gives null.
    return null;
  }
}

/*
 * Maps nine Android layout resource ids to their data-binding classes and back. getDataBinder
 * turns an R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag string and builds the matching binding. getLayoutId goes the other
 * way, from a tag string to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variable ids. collectDependencies adds the base adapters mapper so that its
 * bindings are searched as well. All static tables are filled once, when their class loads, and
 * are only read afterward.
 */
package com.alletro.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.app.databinding.FragmentEmailEditBindingImpl;
import com.alletro.app.databinding.FragmentEntranceSecurityBindingImpl;
import com.alletro.app.databinding.ItemFilterPlacementBindingImpl;
import com.alletro.app.databinding.ItemFilterServiceBindingImpl;
import com.alletro.app.databinding.ItemFilterSupplierBindingImpl;
import com.alletro.app.databinding.ItemPaymentHistoryNewBindingImpl;
import com.alletro.app.databinding.ItemSwitchUserBindingImpl;
import com.alletro.app.databinding.ItemVersionAppBindingImpl;
import com.alletro.app.databinding.ItemYoutubeVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * kept to mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTEMAILEDIT = 1;

  private static final int LAYOUT_FRAGMENTENTRANCESECURITY = 2;

  private static final int LAYOUT_ITEMFILTERPLACEMENT = 3;

  private static final int LAYOUT_ITEMFILTERSERVICE = 4;

  private static final int LAYOUT_ITEMFILTERSUPPLIER = 5;

  private static final int LAYOUT_ITEMPAYMENTHISTORYNEW = 6;

  private static final int LAYOUT_ITEMSWITCHUSER = 7;

  private static final int LAYOUT_ITEMVERSIONAPP = 8;

  private static final int LAYOUT_ITEMYOUTUBEVIDEO = 9;

  /**
   * The capacity of 9 matches the nine entries put by the static block below; adding a layout
   * means adding a constant, an entry here, a switch case and an InnerLayoutIdLookup key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_edit, LAYOUT_FRAGMENTEMAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_security, LAYOUT_FRAGMENTENTRANCESECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_placement, LAYOUT_ITEMFILTERPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_service, LAYOUT_ITEMFILTERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_supplier, LAYOUT_ITEMFILTERSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history_new, LAYOUT_ITEMPAYMENTHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_user, LAYOUT_ITEMSWITCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_version_app, LAYOUT_ITEMVERSIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_video, LAYOUT_ITEMYOUTUBEVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, so the method skips the tag check and returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a null tag is an error and throws before any case runs; it does not
      // give a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEMAILEDIT: {
          // Example: layoutId R.layout.fragment_email_edit maps to local 1 and lands here. The tag
          // "layout/fragment_email_edit_0" yields the binding; any other tag, including a
          // non-String tag, throws IllegalArgumentException quoting the received tag.
          if ("layout/fragment_email_edit_0".equals(tag)) {
            return new FragmentEmailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCESECURITY: {
          if ("layout/fragment_entrance_security_0".equals(tag)) {
            return new FragmentEntranceSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERPLACEMENT: {
          if ("layout/item_filter_placement_0".equals(tag)) {
            return new ItemFilterPlacementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_placement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSERVICE: {
          if ("layout/item_filter_service_0".equals(tag)) {
            return new ItemFilterServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSUPPLIER: {
          if ("layout/item_filter_supplier_0".equals(tag)) {
            return new ItemFilterSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHISTORYNEW: {
          if ("layout/item_payment_history_new_0".equals(tag)) {
            return new ItemPaymentHistoryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_history_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHUSER: {
          if ("layout/item_switch_user_0".equals(tag)) {
            return new ItemSwitchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSIONAPP: {
          if ("layout/item_version_app_0".equals(tag)) {
            return new ItemVersionAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_version_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYOUTUBEVIDEO: {
          if ("layout/item_youtube_video_0".equals(tag)) {
            return new ItemYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. For a known layout a null tag throws; otherwise this
    // overload builds nothing and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers can treat 0 as no match.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_switch_user_0" returns R.layout.item_switch_user, while an unlisted
    // string gives null from the map and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3, since SparseArray.get has no default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new dependency mapper are built on every call; the capacity of 1 fits the
    // single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder, this table is built only on first use of convertBrIdToString,
   * mapping variable ids 0 to 3 to their names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must be the same tag strings that getDataBinder compares against, and values the same
     * R.layout ids as INTERNAL_LAYOUT_ID_LOOKUP, or lookups in the two directions disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_email_edit_0", R.layout.fragment_email_edit);
      sKeys.put("layout/fragment_entrance_security_0", R.layout.fragment_entrance_security);
      sKeys.put("layout/item_filter_placement_0", R.layout.item_filter_placement);
      sKeys.put("layout/item_filter_service_0", R.layout.item_filter_service);
      sKeys.put("layout/item_filter_supplier_0", R.layout.item_filter_supplier);
      sKeys.put("layout/item_payment_history_new_0", R.layout.item_payment_history_new);
      sKeys.put("layout/item_switch_user_0", R.layout.item_switch_user);
      sKeys.put("layout/item_version_app_0", R.layout.item_version_app);
      sKeys.put("layout/item_youtube_video_0", R.layout.item_youtube_video);
    }
  }
}

/*
 * Checks the generated data-binding classes against their layouts, inflating them through a
 * context themed with AppTheme. The first test inflates twelve layouts. For each one, it asserts
 * the binding's type and that every public field declared on that binding class is non-null. The
 * second test shows that a bean change reaches its bound view only after the main looper runs,
 * because the binding schedules the rebind instead of applying it in place.
 */
package com.ixsatec.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.ixsatec.library_public.databinding.ViewItemMenuBinding;
import com.ixsatec.library_public.databinding.ViewSettingsMenuBinding;
import com.ixsatec.module_main.dataBean.JiaSuBean;
import com.ixsatec.module_main.databinding.ActivityAnQuanBinding;
import com.ixsatec.module_main.databinding.ActivityCeShuBinding;
import com.ixsatec.module_main.databinding.ActivityHomeBinding;
import com.ixsatec.module_main.databinding.ActivityJiaSuBinding;
import com.ixsatec.module_main.databinding.ActivitySettingsBinding;
import com.ixsatec.module_main.databinding.DialogInputPwdBinding;
import com.ixsatec.module_main.databinding.DialogLoadingBinding;
import com.ixsatec.module_main.databinding.ItemAnQuanBinding;
import com.ixsatec.module_main.databinding.ItemJiaSuBinding;
import com.ixsatec.module_main.databinding.ItemWifiNewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Wrapping the application in AppTheme gives the inflated layouts the same theme the app's
     * screens use.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutInflatesToItsBindingWithEveryViewSet() throws Exception {
        Object[][] layouts = {
                {R.layout.activity_home, ActivityHomeBinding.class},
                {R.layout.activity_an_quan, ActivityAnQuanBinding.class},
                {R.layout.activity_ce_shu, ActivityCeShuBinding.class},
                {R.layout.activity_jia_su, ActivityJiaSuBinding.class},
                {R.layout.activity_settings, ActivitySettingsBinding.class},
                {R.layout.dialog_input_pwd, DialogInputPwdBinding.class},
                {R.layout.dialog_loading, DialogLoadingBinding.class},
                {R.layout.item_an_quan, ItemAnQuanBinding.class},
                {R.layout.item_jia_su, ItemJiaSuBinding.class},
                {R.layout.item_wifi_new, ItemWifiNewBinding.class},
                {R.layout.view_item_menu, ViewItemMenuBinding.class},
                {R.layout.view_settings_menu, ViewSettingsMenuBinding.class},
        };
        for (Object[] layout : layouts) {
            // With a null parent and attachToRoot false, each binding is built standalone from its
            // layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            Class<?> bindingClass = (Class<?>) layout[1];
            // The binding's simple name is the failure message, so a type mismatch names the
            // failing layout.
            assertTrue(bindingClass.getSimpleName(), bindingClass.isInstance(binding));
            // The Impl's own views are cast in its constructor; the public ones must all be found.
            for (Field field : bindingClass.getDeclaredFields()) {
                // Only public fields, the view references, are checked. getDeclaredFields excludes
                // inherited fields, so each class is checked for its own views only.
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(bindingClass.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void aBeanChangeReachesItsViewOnceTheMainLooperRuns() {
        ActivityJiaSuBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_jia_su, null, false);
        JiaSuBean bean = new JiaSuBean().setTitle("before");
        // Setting the bean does not update the view by itself; the idle below runs the pending
        // rebind.
        binding.setInfo(bean);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("before", binding.ivTitle.getText().toString());

        bean.setTitle("after");
        // The view still shows the old text here, so the change is queued rather than applied
        // during setTitle.
        assertEquals("before", binding.ivTitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("after", binding.ivTitle.getText().toString());
    }
}

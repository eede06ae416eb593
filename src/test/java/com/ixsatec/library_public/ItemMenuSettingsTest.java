/*
 * Builds ItemMenuSettings from two attribute sets, first with only a title and then with a title,
 * subtitle and menu_on. It reads the title, subtitle and switch views by id to check how the
 * constructor applied each attribute.
 */
package com.ixsatec.library_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemMenuSettingsTest {
    @Test
    public void showsTheSubtitleOnlyWhenGivenAndStartsCheckedFromMenuOn() {
        AttributeSet plain = Robolectric.buildAttributeSet().addAttribute(R.attr.menu_title, "Title").build();
        ItemMenuSettings row = new ItemMenuSettings(RuntimeEnvironment.getApplication(), plain);
        assertEquals("Title", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // With no menu_subtitle, the subtitle is removed from layout as GONE rather than shown
        // empty.
        assertEquals(View.GONE, row.findViewById(R.id.tv_subtitle).getVisibility());
        // With menu_on absent, the switch starts unchecked.
        assertFalse(((CompoundButton) row.findViewById(R.id.s_on_off)).isChecked());

        // Values are given as strings, "true" included, and the built attribute set resolves them.
        AttributeSet full = Robolectric.buildAttributeSet().addAttribute(R.attr.menu_title, "Title")
                .addAttribute(R.attr.menu_subtitle, "Sub").addAttribute(R.attr.menu_on, "true").build();
        row = new ItemMenuSettings(RuntimeEnvironment.getApplication(), full);
        TextView subtitle = row.findViewById(R.id.tv_subtitle);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("Sub", subtitle.getText().toString());
        assertTrue(((CompoundButton) row.findViewById(R.id.s_on_off)).isChecked());
    }
}

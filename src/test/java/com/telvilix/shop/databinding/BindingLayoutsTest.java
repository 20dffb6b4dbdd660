/*
 * Inflates every layout listed in the generated DataBinderMapperImpl and checks that each one
 * yields its Impl binding class. It also checks that every final, non-static field holding a View
 * or a nested binding is set. A layout that no longer has a view its binding expects fails with
 * the layout's name and the field's name.
 */
package com.telvilix.shop.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.DataBinderMapperImpl;
import com.telvilix.shop.ui.activity.GenericActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViews() throws IllegalAccessException {
        // an activity of the app with the app's theme: some views take their activity from their context
        GenericActivity themed = Robolectric.buildActivity(GenericActivity.class).create().get();
        // Inflating through the themed activity gives each view the app's theme and an activity as
        // its context.
        LayoutInflater inflater = LayoutInflater.from(themed);
        ViewGroup parent = new FrameLayout(themed);
        int layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        // Pins the number of binding layouts, so adding or removing one means updating this count.
        assertEquals(107, layouts);
        for (int i = 0; i < layouts; i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = themed.getResources().getResourceEntryName(layout);
            // attachToParent is false: the parent only supplies layout params, so the loop can
            // reuse it for every layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            assertNotNull(name, binding);
            // The binding's runtime class must be named after its superclass plus Impl.
            assertEquals(name, binding.getClass().getSuperclass().getName() + "Impl", binding.getClass().getName());
            // Walks from the Impl class up to, but not including, ViewDataBinding, so fields
            // declared on the generated base binding are checked as well.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (view && Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        assertNotNull(name + " " + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }
}

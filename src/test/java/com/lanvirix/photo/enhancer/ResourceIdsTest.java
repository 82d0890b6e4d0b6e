/*
 * Checks that every static int id in the hand-kept R class equals the id the linked resource table
 * gives for the same name and type. It walks each nested type of R and asks
 * Resources.getIdentifier for each field's name under that type's simple name. Fields whose
 * resource does not exist are skipped. A floor on the number checked keeps the test from passing
 * when it compares almost nothing.
 */
package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hand-kept R ids equal the linked resource table's, for every resource that exists.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void handKeptIdsMatchTheResourceTable() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable entries are not a resource type that getIdentifier resolves, so that
            // nested class is left out.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field field : type.getDeclaredFields()) {
                // Only static int fields are resource ids; int[] fields and any other members are
                // passed over.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) continue;
                String name = field.getName();
                int linked = resources.getIdentifier(name, type.getSimpleName(), "com.lanvirix.photo.enhancer");
                // A style such as "Theme.App" appears in R as the field "Theme_App", so on a miss
                // the name is retried with underscores turned back into dots.
                if (linked == 0 && type.getSimpleName().equals("style")) {
                    linked = resources.getIdentifier(name.replace('_', '.'), "style", "com.lanvirix.photo.enhancer");
                }
                // Zero means no such resource is linked, so the field is left unchecked.
                if (linked == 0) continue;
                assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), linked);
                checked++;
            }
        }
        // Without this floor the test would pass if every lookup returned zero.
        assertTrue(checked > 300);
    }
}

/*
 * Checks the generated data-binding setup layout by layout. Every layout resource that the app's
 * DataBinderMapperImpl maps is inflated through DataBindingUtil, and the ids present in the
 * inflated tree are collected. Any public View field of the binding that is still null, although
 * its id appears in the tree, is reported. All such fields are gathered into one list, so a single
 * run names every unbound view.
 */
package com.dalmeto.grow.grownote.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalmeto.grow.grownote.DataBinderMapperImpl;
import com.dalmeto.grow.grownote.R;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the app's binding mapper knows inflates through DataBindingUtil with its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAndFindsItsViews() throws Exception {
        ContextThemeWrapper context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The address picker reads the region data that the app downloads before showing it.
        File region = new File(context.getFilesDir(), "region/region.json");
        // Creates region/ under the files directory first, because Files.write does not create
        // missing parent directories.
        region.getParentFile().mkdirs();
        Files.write(region.toPath(), "[]".getBytes());
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapperImpl();
        int mapped = 0;
        List<String> unbound = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // Layouts for which getLayoutId returns 0, given the name with the _0 suffix, are
            // skipped and not counted.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            mapped++;
            ViewDataBinding binding =
                    DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertNotNull(layout.getName(), binding);
            Set<String> ids = new HashSet<>();
            idNames(binding.getRoot(), ids);
            for (Field field : binding.getClass().getFields()) {
                // Only View-typed fields left null are suspects; bound fields and non-view fields
                // are passed over.
                if (!View.class.isAssignableFrom(field.getType()) || field.get(binding) != null) continue;
                // Field names are matched against ids both as written and in snake case, e.g.
                // mineSetUpTv becomes mine_set_up_tv.
                String snake = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                if (ids.contains(field.getName()) || ids.contains(snake)) {
                    unbound.add(layout.getName() + "." + field.getName());
                }
            }
        }
        assertEquals("in the layout but not bound", new ArrayList<String>(), unbound);
        // The lower bound fails the test if the mapper knows fewer than 136 layouts, so a
        // near-empty mapper cannot pass with little checked.
        assertTrue("mapped layouts: " + mapped, mapped >= 136);
    }

    /**
     * Walks the tree depth first, adding the resource entry name of each view that has an id.
     */
    private static void idNames(View view, Set<String> ids) {
        if (view.getId() != View.NO_ID) {
            ids.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                idNames(((ViewGroup) view).getChildAt(i), ids);
            }
        }
    }
}

/*
 * Robolectric tests of the template tab and the template editor. Each test seeds or reads
 * templates through repo(), drives TemplateFragment or TemplateEditActivity by typing into and
 * clicking their bindings, and then checks two things: the adapter's items and the stored list
 * read back through stored(). The adapter's items are one flat list that mixes section header
 * strings with EmailTemplate rows. The four built-in templates, present before any test adds one,
 * are the baseline for every count.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTemplateBinding;
import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateEditActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.template.ui.TemplateViewHolder;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest extends AppTestBase {

    /** The stored list as a restart would read it. */
    private static List<EmailTemplate> stored() {
        repo().reload();
        return repo().loadTemplates();
    }

    private static ItemTemplateBinding row(TemplateFragment f, int pos) {
        return ((TemplateViewHolder) holder(f.binding.recyclerView, pos)).binding;
    }

    /**
     * With a null id no template_id extra is set, so the editor opens empty for a new template;
     * setup() takes the activity through create, start and resume so its binding is ready to use.
     */
    private static TemplateEditActivity editor(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity.class);
        if (id != null) i.putExtra("template_id", id);
        return Robolectric.buildActivity(TemplateEditActivity.class, i).setup().get();
    }

    @Test
    public void templateTabSectionsSearchUseMenuAndNew() {
        List<EmailTemplate> list = repo().loadTemplates();
        EmailTemplate mine = new EmailTemplate();
        mine.setId("tpl_1");
        mine.setName("客户回访");
        mine.setSubject("Follow up");
        mine.setBody("b");
        mine.setCustom(true);
        list.add(mine);
        // The save happens before the tab is opened, so the fragment's first list already holds
        // the custom template.
        repo().saveTemplates(list);

        TemplateFragment f = tab(2, TemplateFragment.class);
        // Positions count the header strings too: with four built-ins and one custom template, 0
        // and 5 are headers, 1 to 4 are the built-ins and 6 is the custom one.
        assertEquals("内置模板 (4)", f.adapter.items.get(0));
        assertEquals("自定义模板 (1)", f.adapter.items.get(5));

        // The filter ignores case: FOLLOW finds the subject Follow up and leaves only the custom
        // header and that row; the next search, 回访, matches by name instead.
        f.binding.etSearch.setText("FOLLOW");
        assertEquals(Arrays.asList("自定义模板 (1)", mine.getId()),
                Arrays.asList(f.adapter.items.get(0), ((EmailTemplate) f.adapter.items.get(1)).getId()));
        f.binding.etSearch.setText("回访");
        assertEquals(2, f.adapter.items.size());
        row(f, 1).btnUse.performClick();
        started(f.requireActivity(), ComposeActivity.class);
        // Using a template leaves the filter in place, so the list is still one header plus one
        // row.
        assertEquals(2, f.adapter.items.size());
        f.binding.etSearch.setText("");
        // Clearing the search brings back all 7 items: two headers, four built-ins and one custom
        // template.
        assertEquals(7, f.adapter.items.size());

        EmailTemplate first = (EmailTemplate) f.adapter.items.get(1);
        row(f, 1).btnUse.performClick();
        Intent compose = started(f.requireActivity(), ComposeActivity.class);
        assertEquals(first.getSubject(), compose.getStringExtra("subject"));
        assertEquals(first.getBody(), compose.getStringExtra("body"));
        // One use of the first built-in raises its stored usage count to 1, and the rebound row
        // then shows that count.
        assertEquals(1, stored().get(0).getUsageCount());
        assertEquals(View.VISIBLE, row(f, 1).tvCount.getVisibility());
        assertEquals("↗ 1次", row(f, 1).tvCount.getText().toString());

        ItemTemplateBinding r = row(f, 6);
        r.btnMenu.performClick();
        assertEquals(View.VISIBLE, r.menuContainer.getVisibility());
        r.btnEdit.performClick();
        assertEquals("tpl_1", started(f.requireActivity(), TemplateEditActivity.class)
                .getStringExtra("template_id"));
        // Choosing Edit also closes the row's menu.
        assertEquals(View.GONE, r.menuContainer.getVisibility());

        r.btnMenu.performClick();
        r.btnDelete.performClick();
        // Delete removes only the custom template; with no custom template left its section header
        // goes too, so the adapter holds 1 header plus 4 rows.
        assertEquals(4, stored().size());
        assertEquals(5, f.adapter.items.size());

        f.binding.btnAdd.performClick();
        assertNull(started(f.requireActivity(), TemplateEditActivity.class).getStringExtra("template_id"));
    }

    @Test
    public void templateEditSavesUsesAndCloses() {
        EmailTemplate builtIn = repo().loadTemplates().get(1);
        TemplateEditActivity a = editor(builtIn.getId());
        assertEquals(builtIn.getName(), a.binding.etName.getText().toString());
        assertEquals(builtIn.getBody(), a.binding.etBody.getText().toString());
        a.binding.etName.setText("新名称");
        a.binding.btnSave.performClick();
        assertTrue(a.isFinishing());
        // Saving a built-in replaces it in place: the count stays 4 and index 1 carries the new
        // name.
        assertEquals(4, stored().size());
        assertEquals("新名称", stored().get(1).getName());

        a = editor(null);
        a.binding.etSubject.setText("主题");
        a.binding.etBody.setText("正文");
        // Use hands the unsaved subject and body to compose; neither Use nor Close stores
        // anything, as the count of 4 below shows.
        a.binding.btnUse.performClick();
        Intent compose = started(a, ComposeActivity.class);
        assertEquals("主题", compose.getStringExtra("subject"));
        assertEquals("正文", compose.getStringExtra("body"));
        a.binding.btnClose.performClick();
        assertTrue(a.isFinishing());
        assertEquals(4, stored().size());

        // A new one is custom, with a tpl_ id and the subject trimmed.
        a = editor(null);
        a.binding.etName.setText("周会");
        a.binding.etSubject.setText("  周会通知 ");
        a.binding.etBody.setText("内容");
        a.binding.btnSave.performClick();
        // A new template is appended after the four built-ins, at index 4.
        EmailTemplate created = stored().get(4);
        assertTrue(created.getId().startsWith("tpl_") && created.isCustom());
        assertEquals("周会通知", created.getSubject());
    }

    @Test
    public void saveNeedsNameAndBody() {
        TemplateEditActivity a = editor(null);
        a.binding.etBody.setText("正文");
        // Each save lacks one field, the name first and then the body; the activity must stay open
        // and nothing may be stored.
        a.binding.btnSave.performClick();
        a.binding.etName.setText("名称");
        a.binding.etBody.setText("");
        a.binding.btnSave.performClick();
        assertFalse(a.isFinishing());
        assertEquals(4, stored().size());
    }
}

/*
 * Dispatches clicks by kind to one of several actions: closing a page, flipping a row's menu
 * between shown and gone, or expanding a collected-info row. The target is cast to the type that
 * its kind expects, so a listener built with a mismatched pair throws ClassCastException on click.
 * Kind 5 and unknown kinds do nothing.
 */
package com.google.android.material.datepicker;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemMailboxBinding;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTemplateBinding;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AuthHelpActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.AboutActivity;

import app.profile.CollectedInfoViewHolder;

/**
 * One click listener for several screens; kind picks the action.
 */
public final class CloseOrToggleClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseOrToggleClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // Back button of the auth help page.
                ((AuthHelpActivity) target).finish();
                return;
            case 2: {
                // Shows or hides a mailbox card's set-default/edit/delete menu.
                ItemMailboxBinding binding = (ItemMailboxBinding) target;
                // Anything not VISIBLE, including INVISIBLE, counts as hidden, so the first tap on
                // a GONE menu shows it and the next tap hides it.
                binding.menuContainer.setVisibility(
                        binding.menuContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 3:
                // Back button of the about page.
                ((AboutActivity) target).finish();
                return;
            case 4: {
                // Expands or collapses a collected-info row; the state stays on the holder.
                CollectedInfoViewHolder holder = (CollectedInfoViewHolder) target;
                // The flag is flipped first and both views are then set from it, so content and
                // arrow always agree; ▲ marks expanded and ▼ collapsed.
                holder.expanded = !holder.expanded;
                holder.binding.expandedContent.setVisibility(holder.expanded ? View.VISIBLE : View.GONE);
                holder.binding.tvArrow.setText(holder.expanded ? "▲" : "▼");
                return;
            }
            case 6: {
                // Shows or hides a template row's edit/delete menu.
                ItemTemplateBinding binding = (ItemTemplateBinding) target;
                binding.menuContainer.setVisibility(
                        binding.menuContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                break;
        }
    }
}

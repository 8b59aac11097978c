/*
 * Handles clicks on a magazine row for MagazineAdapter, and type chooses the action. Type 0 opens
 * an issue that is already downloaded while the adapter is in download mode, and otherwise starts
 * a download. Type 1 only opens such a downloaded issue and ignores other clicks. Every other type
 * logs a mag_preview event and opens the issue detail by id and display phase. Each action goes
 * through adapter.callback, which is read at click time, and nothing happens when it is null.
 */
package com.tormevia.nmg.adapter;

import android.content.Context;
import android.view.View;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.MagazineDetailActivity;
import com.tormevia.nmg.fragment.MagazineFragment;
import com.tormevia.nmg.model.magazine.DownloadState;
import com.tormevia.nmg.model.magazine.MagazineWrapper;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.utils.ViewUtils2;

public final class MagazineClickListener implements View.OnClickListener {
   public final int type;
   public final MagazineAdapter adapter;
   public final MagazineWrapper item;

   public MagazineClickListener(MagazineAdapter adapter, MagazineWrapper item, int type) {
      this.type = type;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      MagazineWrapper item = this.item;
      MagazineAdapter adapter = this.adapter;
      ConfigProvider callback;
      switch (type) {
         default: {
            // callback is typed ConfigProvider but cast to MagazineFragment, so it must be that
            // fragment whenever it is set.
            callback = adapter.callback;
            if (callback != null) {
               MagazineFragment fragment = (MagazineFragment) callback;
               ViewUtils2.logEvent(e0_2.g(), "mag_preview", fragment);
               int openType = MagazineDetailActivity.DEFAULT_OPEN_TYPE;
               Context context = fragment.requireContext();
               String displayPhase = item.getData().getDisplayPhase();
               ActivityNavigator.openMagazineIssue(context, item.getData().getId(), displayPhase);
            }

            return;
         }
         case 1: {
            if (adapter.isDownloadMode && item.getDownload().getState() == DownloadState.State.DOWNLOADED) {
               callback = adapter.callback;
               if (callback != null) {
                  ((MagazineFragment) callback).openMagazine(item);
                  return;
               }

               return;
            }

            return;
         }
         case 0: {
            // Download mode alone does not open the issue; its state must be DOWNLOADED, so an
            // issue still DOWNLOADING is passed to downloadMagazine again.
            if (adapter.isDownloadMode && item.getDownload().getState() == DownloadState.State.DOWNLOADED) {
               callback = adapter.callback;
               if (callback != null) {
                  ((MagazineFragment) callback).openMagazine(item);
                  return;
               }
            } else {
               callback = adapter.callback;
               if (callback != null) {
                  ((MagazineFragment) callback).downloadMagazine(item);
                  return;
               }
            }
         }
      }
   }
}

/*
 * Maps each DownloadState.State ordinal to a fixed case number for int switches: DOWNLOADED 1,
 * DOWNLOADING 2, UNDOWNLOAD 3, any other state 0. Each entry is guarded, so a constant missing at
 * run time leaves its slot at 0.
 */
package com.tormevia.nmg.adapter;

import com.tormevia.nmg.model.magazine.DownloadState;

public abstract class DownloadStateMap {
   public static final int[] $SwitchMap$com$tormevia$nmg$model$magazine$DownloadState$State;

   static {
      int[] states = new int[DownloadState.State.values().length];
      try {
         states[DownloadState.State.DOWNLOADED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         states[DownloadState.State.DOWNLOADING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         states[DownloadState.State.UNDOWNLOAD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$tormevia$nmg$model$magazine$DownloadState$State = states;
   }
}

/*
 * Handles broadcasts in one of three modes chosen by kind, and each mode casts target to the type
 * it needs. Kind 0 toggles picture-in-picture on the shared PlayerGlobals.player and then asks
 * MainActivity to refresh. Kind 1 turns the active network into a small integer code and reports
 * it to a NetworkStateSink, in some cases through a telephony callback. Any other kind parses the
 * intent into a BroadcastMessage and delivers it to a ReceiverTarget. The kind and target given to
 * the constructor must match, because each branch casts target without a check.
 */
package app.viewmodel.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.media.PipPlayer;
import app.media.PlayerImpl;
import app.platform.AndroidVersion;
import app.platform.NetworkStateSink;
import app.platform.TelephonyCallbackListener;
import app.playback.PlaybackControl;
import app.receiver.BroadcastMessage;
import app.receiver.ReceiverTarget;

import com.calbenor.mobile.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionReceiver extends BroadcastReceiver {
   /**
    * Selects the branch in onReceive: 0, 1, or any other value for message delivery.
    */
   public final int kind;
   /**
    * Must be a MainActivity for kind 0, a NetworkStateSink for kind 1 and a ReceiverTarget
    * otherwise; a mismatched type fails with ClassCastException when a broadcast arrives.
    */
   public final Object target;

   public ActionReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public void onReceive(Context context, Intent intent) {
      switch(this.kind) {
      case 0:
         String action;
         // A null intent gives a null action, which never equals the toggle action, so nothing
         // happens.
         if (intent != null) {
            action = intent.getAction();
         } else {
            action = null;
         }

         if (Intrinsics.areEqual(action, "com.astroplay.app.PIP_TOGGLE")) {
            PipPlayer pipPlayer = PlayerGlobals.player;
            // With no player set, the toggle is skipped but MainActivity.updatePip still runs.
            if (pipPlayer != null) {
               PlaybackControl control = (PlaybackControl)pipPlayer;
               if (control.isPipActive()) {
                  control.exitPip();
               } else {
                  // When entering picture-in-picture while the playback state is 1, the player is
                  // stopped before startPip.
                  if (((PlayerImpl)pipPlayer).getPlaybackState() == 1) {
                     ((PlayerImpl)pipPlayer).stop();
                  }

                  control.startPip();
               }
            }

            MainActivity.updatePip((MainActivity)this.target);
            return;
         }

         return;
      case 1:
         int networkType;
         resolved: {
            // Every path that leaves the "unknown" block (no ConnectivityManager, a
            // SecurityException reading network info, or an NR subtype below SDK 29) falls through
            // to code 0.
            ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
            if (connectivity != null) {
               unknown: {
                  NetworkInfo info;
                  try {
                     info = connectivity.getActiveNetworkInfo();
                  } catch (SecurityException e) {
                     break unknown;
                  }

                  // No active network, or one that is not connected, gives code 1.
                  networkType = 1;
                  if (info != null) {
                     if (!info.isConnected()) {
                        networkType = 1;
                     } else {
                        // ConnectivityManager types 0, 4 and 5 are mobile and are refined by
                        // subtype; type 1 (Wi-Fi) gives 2, 6 (WiMAX) gives 5, 9 (Ethernet) gives
                        // 7, and any other type gives 8.
                        switch(info.getType()) {
                        case 0:
                        case 4:
                        case 5:
                           // Example: the LTE subtype 13 yields 5, GPRS and EDGE (1, 2) yield 3,
                           // IWLAN (18) yields 2, and an unlisted subtype such as 16 yields 6.
                           switch(info.getSubtype()) {
                           case 1:
                           case 2:
                              networkType = 3;
                              break resolved;
                           case 3:
                           case 4:
                           case 5:
                           case 6:
                           case 7:
                           case 8:
                           case 9:
                           case 10:
                           case 11:
                           case 12:
                           case 14:
                           case 15:
                           case 17:
                              networkType = 4;
                              break resolved;
                           case 13:
                              networkType = 5;
                              break resolved;
                           case 18:
                              networkType = 2;
                              break resolved;
                           case 20:
                              // NR (20) maps to 9 only on SDK 29 and later; below that it drops to
                              // code 0.
                              if (AndroidVersion.SDK_INT >= 29) {
                                 networkType = 9;
                                 break resolved;
                              }
                              break unknown;
                           default:
                              networkType = 6;
                              break resolved;
                           }
                        case 1:
                           networkType = 2;
                           break resolved;
                        case 6:
                           networkType = 5;
                           break resolved;
                        case 9:
                           networkType = 7;
                           break resolved;
                        default:
                           networkType = 8;
                           break resolved;
                        }
                     }
                  }
                  break resolved;
               }
            }

            networkType = 0;
         }

         NetworkStateSink sink = (NetworkStateSink)this.target;
         // On SDK 31 and later, code 5 goes to a TelephonyCallbackListener that is registered on
         // the main executor and then unregistered; when both calls succeed, the method returns
         // without calling report itself.
         if (AndroidVersion.SDK_INT >= 31 && networkType == 5) {
            telephonyFailed: {
               try {
                  TelephonyManager telephony = (TelephonyManager)context.getSystemService("phone");
                  TelephonyCallbackListener listener = new TelephonyCallbackListener(sink);
                  telephony.registerTelephonyCallback(context.getMainExecutor(), listener);
                  telephony.unregisterTelephonyCallback(listener);
               } catch (RuntimeException e) {
                  // If the telephony calls throw a RuntimeException, code 5 is reported directly
                  // below.
                  networkType = 5;
                  break telephonyFailed;
               }

               return;
            }
         }

         NetworkStateSink.report(networkType, sink);
         return;
      default:
         // Sticky broadcasts replayed at registration are ignored, so only new broadcasts reach
         // deliver.
         if (!this.isInitialStickyBroadcast()) {
            ReceiverTarget receiverTarget = (ReceiverTarget)this.target;
            BroadcastMessage message = BroadcastMessage.parse(context, intent, receiverTarget.settings, receiverTarget.routeInfo);
            receiverTarget.deliver(message);
         }
      }

   }
}

/*
 * Runs a wrapped action and then, unless silent is set, hands the stored episode to the TextSink
 * currently held in the episode list's value.
 */
package app.ui2;

import functions.Action;
import internal.Lambda;
import iptv.Episode;
import lang.Unit;
import app.prefs.EpisodeList;

public final class ConditionalRunAction extends Lambda implements Action {
   public final Action delegate;
   public final boolean silent;
   public final EpisodeList state;
   public final Episode holder;

   public ConditionalRunAction(Action delegate, boolean silent, EpisodeList state, Episode holder) {
      super(0);
      this.delegate = delegate;
      this.silent = silent;
      this.state = state;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // The delegate runs first, so the sink receives the episode only after the delegate has
      // returned.
      this.delegate.invoke();
      if(!this.silent) {
         // The value is read at invoke time, not at construction, so a later change to the list's
         // value is picked up.
         TextSink sink = (TextSink)this.state.value;
         Episode episode = this.holder;
         sink.accept(episode);
      }
      return Unit.INSTANCE;
   }
}

/*
 * Comparator with three behaviours chosen by kind. Kind 0 orders JSONObjects by their "ts" long in
 * reversed argument order, treating a null object or a missing "ts" as 0. Kind 1 uses a wrapped
 * Comparator and breaks ties through a_2.W on the entries' node fields. Any other kind uses a
 * wrapped SortComparator and breaks ties on the entries' integer ids.
 */
package app.viewmodel.jobs;

import app.semantics.SemanticsEntry;
import app.ui2.PlayerUiHelpers;

import java.util.Comparator;

import org.json.JSONObject;

@SuppressWarnings("all")
public final class SortComparator implements Comparator {
   public final int kind;
   public final Object target;

   public SortComparator(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final int compare(Object first, Object second) {
      int result;
      switch (this.kind) {
         case 0:
            JSONObject right = (JSONObject)second;
            Long rightTs = right != null ? right.optLong("ts", 0L) : 0L;
            JSONObject left = (JSONObject)first;
            Long leftTs;
            if (left != null) {
               leftTs = left.optLong("ts", 0L);
            } else {
               leftTs = 0L;
            }

            // The right value is passed first, which reverses the order; for example, ts values
            // 100 and 200 are compared as (200, 100).
            result = PlayerUiHelpers.compareNullable(rightTs, leftTs);
            return result;
         case 1:
            result = ((Comparator)this.target).compare(first, second);
            if (result == 0) {
               androidx.compose.ui.node.a_2 firstNode = ((SemanticsEntry)first).node;
               androidx.compose.ui.node.a_2 secondNode = ((SemanticsEntry)second).node;
               result = androidx.compose.ui.node.a_2.W.compare(firstNode, secondNode);
            }

            return result;
         default:
            // In this mode target must be a SortComparator; its result is the primary order.
            SortComparator inner = (SortComparator)this.target;
            result = inner.compare(first, second);
            if (result == 0) {
               int firstId = ((SemanticsEntry)first).id;
               int secondId = ((SemanticsEntry)second).id;
               result = PlayerUiHelpers.compareNullable(firstId, secondId);
            }

            return result;
      }
   }

   /**
    * Shortcut for kind 1; when the wrapped comparator reports a tie, both arguments must be
    * SemanticsEntry.
    */
   public SortComparator(Comparator comparator) {
      this.kind = 1;
      this.target = comparator;
   }
}

/*
 * Runs one of five actions on an AppViewModel, chosen by kind, using a captured J.W_2 state. Every
 * kind except 2 first sets the state to false. It then clears the section's recent entries, resets
 * pending work, logs out, or hands a PaymentSetup job off and clears caches. Kind 2 instead reads
 * the state as a string, passes it through D3.j_2.J0 and submits it via throttleAction.
 */
package app.ui2;

import android.content.SharedPreferences;

import app.prefs.AppPrefs;
import app.viewmodel.jobs.ActivationLambda;
import app.viewmodel.jobs.PaymentSetup;
import app.viewmodel.jobs.RowItem;
import app.viewmodel.jobs.Section;

import com.calbenor.mobile.AppViewModel;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final AppViewModel $vm;
    public final J.W_2 $state;

    public ViewModelActionLambda(AppViewModel appViewModel, J.W_2 mutableState, int i) {
        super(0);
        this.kind = i;
        this.$vm = appViewModel;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.$state.setValue(Boolean.FALSE);
                AppViewModel vm = this.$vm;
                Section section = vm.getSection();
                AppPrefs prefs = vm.repo;
                Intrinsics.checkNotNullParameter(section, "section");
                // The entries are read before their key is removed, so the loop below still has
                // the removed items; apply() writes the removal without blocking.
                Iterable items = prefs.getEntries("rec_" + section.name());
                ((SharedPreferences) prefs.prefs).edit().remove("rec_" + section.name()).apply();

                // Re-record every removed entry through the sync log.
                for (RowItem item : (Iterable<RowItem>) items) {
                    String str = AppPrefs.entryKey(item);
                    JSONObject itemEntry = AppPrefs.toJsonEntry(item, false);
                    Intrinsics.checkNotNullExpressionValue(itemEntry, "itemEntry(...)");
                    prefs.recordSync("rec", str, itemEntry);
                }

                // The section total drops to 0, and only in the recent category is the item list
                // replaced by i3.s_2.m; scheduleAutoRefresh is then called with 3000.
                Integer zero = 0;
                vm.sectionTotal.setValue(zero);
                if (vm.isRecentCategory()) {
                    vm.setSectionItems(i3.s_2.m);
                }
                vm.scheduleAutoRefresh(3000L);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean hidden = Boolean.FALSE;
                this.$state.setValue(hidden);
                this.$vm.resetPending();
                return Unit.INSTANCE;
            }
            case 2: {
                String rawUrl = D3.j_2.J0((String) this.$state.getValue()).toString();
                AppViewModel viewModel = this.$vm;
                Intrinsics.checkNotNullParameter(rawUrl, "rawUrl");
                viewModel.throttleAction(new ActivationLambda(viewModel, rawUrl, null, 2));
                return Unit.INSTANCE;
            }
            case 3:
                this.$state.setValue(Boolean.FALSE);
                this.$vm.logout();
                return Unit.INSTANCE;
            default: {
                this.$state.setValue(Boolean.FALSE);
                AppViewModel vm = this.$vm;
                // The PaymentSetup job goes to F3.A_2.q with androidx.lifecycle.I_2.i(vm) before
                // the caches below are cleared and the counts are replaced by i3.t.m.
                F3.A_2.q(androidx.lifecycle.I_2.i(vm), null, new PaymentSetup(vm, null), 3);
                vm.episodesCache.clear();
                vm.categoriesBySection.clear();
                vm.itemsCache.clear();
                vm.refreshTimes.clear();
                vm.countsCache.clear();
                vm.setCounts(i3.t.m);
                vm.loadedStreams.clear();
                return Unit.INSTANCE;
            }
        }
    }
}

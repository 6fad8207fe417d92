/*
 * Wraps one AppViewModel as a one-argument function whose behavior is chosen by mode. The modes
 * start a PaymentPolling job from a DisposableEffect, set the search query, build a category key,
 * fill the continueWatching row, play an episode, or read an episode's progress or seen flag. The
 * last two first build the episode URL with buildEpisodeUrl and fall back to a default when it is
 * null.
 */
package app.ui2;

import android.content.SharedPreferences;

import com.calbenor.mobile.AppViewModel;
import app.checkout.CleanupRunnable;
import app.checkout.HashUtil;
import app.license.License;
import app.prefs.AppPrefs;
import app.ui.screen.ItemContentLambda;
import app.viewmodel.jobs.CategoryItem;
import app.viewmodel.jobs.PaymentPolling;
import iptv.Episode;

import java.util.List;

public final class ViewModelCallbackLambda extends v3.k_2 implements u3.c_2 {
    public final int mode;
    public final AppViewModel viewModel;

    public ViewModelCallbackLambda(AppViewModel appViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object a(Object p0) {
        switch (mode) {
        case 0: {
            v3.j_2.e((J.E) p0, "$this$DisposableEffect");
            AppViewModel model = viewModel;
            F3.k0_2 job = model.retryJob;
            // A new job starts only when retryJob is null or job.b() is false, so a running job is
            // kept. A CleanupRunnable for the model is returned in both cases.
            if (job == null || !job.b()) {
                // An "expired" status leaves target at 0. Otherwise target is the license's until
                // value, or 0 when getLicense() returns null.
                boolean expired = model.getLicenseStatus().equals("expired");
                long target = 0L;
                if (!expired) {
                    License license = model.getLicense();
                    if (license != null) {
                        target = license.until;
                    }
                }
                model.retryJob = F3.A_2.q(androidx.lifecycle.I_2.i(model), null, new PaymentPolling(model, target, null), 3);
            }
            return new CleanupRunnable(5, model);
        }
        case 1:
            v3.j_2.e((String) p0, "it");
            viewModel.setSearchQuery((String) p0);
            return h3.v_2.a;
        case 2: {
            int index = ((Number) p0).intValue();
            AppViewModel model = viewModel;
            // Joins the section name and the category id with a colon, so section LIVE with id 12
            // gives "LIVE:12". index must lie within getCategories().
            return model.section().name() + ":" + ((CategoryItem) model.getCategories().get(index)).categoryId;
        }
        // Mode 3 makes the same setSearchQuery call as mode 1.
        case 3:
            v3.j_2.e((String) p0, "it");
            viewModel.setSearchQuery((String) p0);
            return h3.v_2.a;
        case 4: {
            w.e_2 lazyList = (w.e_2) p0;
            v3.j_2.e(lazyList, "$this$LazyRow");
            AppViewModel viewModel = this.viewModel;
            // The item count follows continueWatching, the list that each card reads its item from.
            int size = ((List) viewModel.continueWatching.getValue()).size();
            ItemContentLambda itemContent = new ItemContentLambda(2, viewModel);
            o1.a_2.h(lazyList, size, null, new R.a_2(itemContent, true, 252969829), 6);
            return h3.v_2.a;
        }
        case 5:
            v3.j_2.e((Episode) p0, "it");
            viewModel.playEpisode((Episode) p0);
            return h3.v_2.a;
        case 6: {
            v3.j_2.e((Episode) p0, "e");
            AppViewModel viewModel = this.viewModel;
            String url = viewModel.buildEpisodeUrl((Episode) p0);
            // An episode with no URL reports 0.0; otherwise the value comes from progress(url).
            return url != null ? viewModel.progress(url) : 0.0f;
        }
        default: {
            v3.j_2.e((Episode) p0, "e");
            AppViewModel viewModel = this.viewModel;
            String url = viewModel.buildEpisodeUrl((Episode) p0);
            boolean seen = false;
            if (url != null) {
                AppPrefs repository = viewModel.repo;
                repository.getClass();
                // The flag is stored under a key built by HashUtil.prefixedKey from the URL's
                // hashCode and "seen_", and defaults to false when absent. Two URLs with equal
                // hash codes therefore share one flag.
                String key = HashUtil.prefixedKey(url.hashCode(), "seen_");
                seen = ((SharedPreferences) repository.prefs).getBoolean(key, false);
            }
            return seen;
        }
        }
    }
}

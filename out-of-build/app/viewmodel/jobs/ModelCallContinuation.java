/*
 * Holds the suspended state of AppViewModel.loadSectionCounts. On resume it stores the result,
 * sets the sign bit of label and calls loadSectionCounts again with this continuation and a null
 * section.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation de loadSectionCounts.
 */
public final class ModelCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public AppViewModel model;
   public final AppViewModel viewModel;
   public ContentSection type;

   public ModelCallContinuation(AppViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // By the Kotlin state-machine convention, the sign bit marks a resumption of this
      // continuation rather than a new call.
      this.label |= Integer.MIN_VALUE;
      return AppViewModel.loadSectionCounts(this.viewModel, (ContentSection)null, this);
   }
}

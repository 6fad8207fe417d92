/*
 * Holds the suspended state of AppViewModel.loadItems, keeping locals in its fields between
 * suspensions. On resume it stores the result, flags label and calls loadItems again with this
 * continuation and null or false arguments.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation de loadItems.
 */
public final class ModelContinuation extends ContinuationImpl {
   public Object result;
   public Object spilledValue;
   public Object spilledOther;
   public int label;
   public ContentSection section;
   public final AppViewModel viewModel;
   public String text;
   public AppViewModel model;
   public ListItem item;

   public ModelContinuation(AppViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Following the Kotlin convention, the sign bit tells loadItems to resume from label instead
      // of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadItems((ContentSection)null, (ListItem)null, false, this);
   }
}

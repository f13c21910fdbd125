/*
 * Declares the single call a component uses to fill a FeedbackActivity's injected fields.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}

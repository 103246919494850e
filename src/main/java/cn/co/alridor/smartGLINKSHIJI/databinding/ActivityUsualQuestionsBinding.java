/*
 * Provides static factories that inflate R.layout.activity_usual_questions through
 * inflateInternal, or bind an existing root view. Either way it supplies DataBindingUtil's default
 * component when the caller gives none. The concrete subclass hands over the four views once
 * through the constructor, and they stay fixed in final fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Base binding for activity_usual_questions: the back button, the web page, and the no-network
 * panel with its refresh button. It declares no bindable variables.
 */
public abstract class ActivityUsualQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestionsNoNet;

  @NonNull
  public final ImageView ivQuestionsBack;

  @NonNull
  public final ImageView ivQuestionsRefresh;

  @NonNull
  public final WebView webQuestions;

  /**
   * The parameter order, with the panel first, differs from the slot numbers, where the panel is
   * slot 4. A subclass must pass its slots in this parameter order.
   */
  protected ActivityUsualQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout clQuestionsNoNet,
      ImageView ivQuestionsBack,
      ImageView ivQuestionsRefresh,
      WebView webQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestionsNoNet = clQuestionsNoNet;
    this.ivQuestionsBack = ivQuestionsBack;
    this.ivQuestionsRefresh = ivQuestionsRefresh;
    this.webQuestions = webQuestions;
  }

  @NonNull
  public static ActivityUsualQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsualQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and inflateInternal interprets it. It casts the resulting
    // binding to this type.
    return ViewDataBinding.<ActivityUsualQuestionsBinding>inflateInternal(inflater, R.layout.activity_usual_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsualQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsualQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view.
    return ViewDataBinding.<ActivityUsualQuestionsBinding>inflateInternal(inflater, R.layout.activity_usual_questions, null, false, component);
  }

  public static ActivityUsualQuestionsBinding bind(@NonNull View view) {
    // For a view that is already the root of activity_usual_questions.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsualQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's layout must be activity_usual_questions, or the bind cannot yield this type.
    return (ActivityUsualQuestionsBinding)bind(component, view, R.layout.activity_usual_questions);
  }
}

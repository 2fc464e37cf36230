package labeling;

import tasks.Task;

import model.Label;

import callbacks.Callback;

/** A source of {@link Label}s. */
public interface LabelSource {
  /**
   * The Label is available only once the returned Task completes.
   */
  Task<Label> fetchLabel(boolean forceRefresh);

  void setCallback(Callback callback);
}

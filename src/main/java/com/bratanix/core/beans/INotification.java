/*
 * Its one method receives the result typed as T, and each implementer decides what to do with it.
 */
package com.bratanix.core.beans;

/**
 * Hands a background task's result back to its caller on the main thread.
 */
public interface INotification<T> {
    void onPostExecute(T result);
}

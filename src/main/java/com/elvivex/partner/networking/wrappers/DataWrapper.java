package com.elvivex.partner.networking.wrappers;

import com.elvivex.partner.networking.models.ServerError;

/**
 * The state of one request with its data or its error. A LiveData may hand the same wrapper to an
 * observer more than once, so the data and the error are each marked once used.
 */
public class DataWrapper<T> {

  private final TStatus status;
  private T data;
  private final ServerError error;
  private boolean dataConsumed;
  private boolean errConsumed;

  private DataWrapper(TStatus status, T data, ServerError error) {
    this.status = status;
    this.data = data;
    this.error = error;
  }

  public static <T> DataWrapper<T> loading() {
    return new DataWrapper<>(TStatus.LOADING, null, null);
  }

  public static <T> DataWrapper<T> success(T data) {
    return new DataWrapper<>(TStatus.SUCCESS, data, null);
  }

  public static <T> DataWrapper<T> error(ServerError error) {
    return new DataWrapper<>(TStatus.ERROR, null, error);
  }

  public TStatus getStatus() {
    return status;
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  public boolean isDataConsumed() {
    return dataConsumed;
  }

  public void consumeData() {
    dataConsumed = true;
  }

  public boolean isErrConsumed() {
    return errConsumed;
  }

  /**
   * Returns the error and marks it as used.
   */
  public ServerError consumeErr() {
    errConsumed = true;
    return error;
  }
}

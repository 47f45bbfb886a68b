package app.ui.loading;

/**
 * Listener type of LoadingOverlay.LoadingConfig's progress, retry and empty actions.
 */
public interface LoadingListener {
}

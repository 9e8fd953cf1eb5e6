package com.ralviza.lombokguide.ui;

/**
 * Interface that implementers fill in with an onStart and an onStop callback.
 */
public interface LifecycleListener
{
    public void onStart();
    public void onStop();
}

/*
 * Abstract callback with three hooks, for a result, an error and an update; each takes a command
 * string and two bundles.
 */
package com.ralviza.lombokguide.ui;

import android.os.Bundle;

abstract public class ResultCallback
{
    public abstract void handleResult(String command, Bundle params, Bundle moreParams);
    public abstract void handleError(String command, Bundle params, Bundle moreParams);
    public abstract void handleUpdate(String command, Bundle params, Bundle moreParams);
}

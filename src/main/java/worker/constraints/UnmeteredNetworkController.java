/*
 * Decides whether work needing an unmetered network must wait. It reads network state from the
 * shared Trackers instance's network tracker and applies only to specs whose required network type
 * is UNMETERED. It reports a constraint unless the connection is both connected and unmetered.
 */
package worker.constraints;

import android.content.Context;

import androidx.work.NetworkType;

import network.NetworkState;
import taskexecutor.TaskExecutor;
import workspec.WorkSpec;

public class UnmeteredNetworkController extends ConstraintController<NetworkState> {
    public UnmeteredNetworkController(Context context, TaskExecutor taskExecutor) {
        super(trackers.Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
    }

    @Override
    boolean isConstrained(NetworkState state) {
        boolean constrained;
        // Only an active, unmetered connection satisfies the constraint
        if (state.isConnected() && !state.isMetered()) {
            constrained = false;
        } else {
            constrained = true;
        }

        return constrained;
    }
}

/*
 * Interface pairing an asynchronous SimStatusResult load with a SimInfoDelegate accessor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface AsyncDataSource
{
	Task<SimStatusResult> loadAsync();
	SimInfoDelegate getDelegate();
}

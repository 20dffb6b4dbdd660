/*
 * A mutable list of GraphRequest objects that forwards every list operation to the backing
 * requests list. It also holds batch-level settings (callback handler, application id, timeout)
 * and a set of completion callbacks. Request bundles and the batch summary are built by static
 * GraphRequest helpers that receive this batch.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class GraphRequestBatch extends AbstractList<GraphRequest> {
	public static AtomicInteger idGenerator = new AtomicInteger();
	public Handler callbackHandler;
	public String batchApplicationId;
	public List<GraphRequest> requests;
	public int timeoutInMilliseconds = 0;
	/**
	 * Taken from the shared static counter, which starts at 0, so the first batch created gets "1"
	 * and the next gets "2".
	 */
	public final String id = Integer.valueOf(idGenerator.incrementAndGet()).toString();
	public List<BatchCallback> callbacks = new ArrayList();

	public GraphRequestBatch() {
		this.requests = new ArrayList();
	}

	public GraphRequestBatch(Collection<GraphRequest> collection) {
		// Copies the collection, so later changes to the caller's collection do not affect this
		// batch.
		this.requests = new ArrayList(collection);
	}

	public GraphRequestBatch(GraphRequest... requests) {
		// Arrays.asList gives a fixed-size view of the array, so add, remove and clear throw
		// UnsupportedOperationException here, while set writes through to the caller's array.
		this.requests = Arrays.asList(requests);
	}

	public final List<RequestBundle> getRequestBundles() {
		// Goes through the overridable create method, so a subclass that overrides it also changes
		// what this getter returns.
		return this.createRequestBundles();
	}

	public final BatchSummary getBatchSummary() {
		return this.createBatchSummary();
	}

	public int getTimeoutInMilliseconds() {
		return this.timeoutInMilliseconds;
	}

	public final Handler getCallbackHandler() {
		return this.callbackHandler;
	}

	public final void setCallbackHandler(Handler callbackHandler) {
		this.callbackHandler = callbackHandler;
	}

	public final String getBatchApplicationId() {
		return this.batchApplicationId;
	}

	public List<RequestBundle> createRequestBundles() {
		return GraphRequest.a_15(this);
	}

	public BatchSummary createBatchSummary() {
		return GraphRequest.a_18(this);
	}

	public final String getId() {
		return this.id;
	}

	public final List<BatchCallback> getCallbacks() {
		return this.callbacks;
	}

	public void addCallback(BatchCallback callback) {
		// The contains check uses equals, so a callback that is already registered is not added a
		// second time.
		if(!callbacks.contains(callback)) {
			this.callbacks.add(callback);
		}
	}

	@Override
	public final int size() {
		return this.requests.size();
	}

	@Override
	public final GraphRequest get(int index) {
		return this.requests.get(index);
	}

	@Override
	public final GraphRequest set(int index, GraphRequest request) {
		return this.requests.set(index, request);
	}

	@Override
	public final void add(int index, GraphRequest request) {
		this.requests.add(index, request);
	}

	@Override
	public final boolean add(GraphRequest request) {
		return this.requests.add(request);
	}

	@Override
	public final GraphRequest remove(int index) {
		return this.requests.remove(index);
	}

	@Override
	public final void clear() {
		this.requests.clear();
	}

	public final List<GraphRequest> getRequests() {
		// Returns the backing list itself, not a copy, so changes made through it alter the batch.
		return this.requests;
	}

	public interface BatchProgressCallback extends BatchCallback {
		void onBatchProgress(GraphRequestBatch batch, long current, long max);
	}

	public interface BatchCallback {
		void onBatchCompleted(GraphRequestBatch batch);
	}
}

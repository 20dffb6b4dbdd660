/*
 * Tests of product search from the home screen's search box: delayed suggestions while typing, a
 * cleared box that sends nothing, and keyboard searches that open the results grid. The search
 * runs after SearchUtils.SEARCH_DELAY, so the tests move the main looper's clock forward instead
 * of waiting in real time. searchFor drives the box the way a keyboard does and returns the grid
 * from the results screen. spinning checks that no loader is left showing once a search finds
 * nothing.
 */
package com.telvilix.shop.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.CategoryProductsActivity;
import com.telvilix.shop.ui.activity.MainActivity;
import com.telvilix.shop.ui.fragment.CategoryProductsFragment;
import com.telvilix.shop.web.VolleyRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class SearchUtilsTest {
    private static String text(RecyclerView list, int position, int id) {
        // Returns the text of the view with the given id inside the list row at that position.
        return ((TextView) Screens.row(list, position).findViewById(id)).getText().toString();
    }

    /** Searches from the home screen's search box with the keyboard's action key and returns the results grid. */
    private static RecyclerView searchFor(String typed) {
        EditText box = Screens.home().findViewById(R.id.etSearch);
        // onCreateInputConnection fills this EditorInfo with the box's IME options, which are what
        // a real keyboard reads.
        EditorInfo keyboard = new EditorInfo();
        InputConnection input = box.onCreateInputConnection(keyboard);
        // Text is committed through the input connection, the way a keyboard enters it, rather
        // than with setText.
        input.commitText(typed, 1);
        // the keyboard shows the box's action key instead of Enter; the key sends that action
        assertEquals(0, keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // Masking imeOptions with IME_MASK_ACTION gives the action id the box declares, which is
        // what its action key sends.
        input.performEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        CategoryProductsActivity results = Screens.open(CategoryProductsActivity.class);
        // The results fragment may be attached after the activity opens, so this waits for it
        // before reading its grid.
        TestBackend.waitUntil(() -> results.getSupportFragmentManager().getFragments().stream().anyMatch(CategoryProductsFragment.class::isInstance));
        return Screens.fragment(results, CategoryProductsFragment.class).requireView().findViewById(R.id.rv_products);
    }

    @Test
    public void typingShowsSuggestionsAndOneOpensItsLink() {
        MainActivity main = Screens.home();
        ((EditText) main.findViewById(R.id.etSearch)).setText("kurt");
        // Moves the main looper forward by exactly the search delay, so the delayed suggestion
        // request runs at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SearchUtils.SEARCH_DELAY));
        RecyclerView suggestions = main.findViewById(R.id.searchResults);

        // The first suggestion repeats the typed text, and the matching category follows it.
        assertEquals("kurt", text(suggestions, 0, R.id.tvResult));
        assertEquals("Kurtas", text(suggestions, 1, R.id.tvResult));
        Screens.tap(Screens.row(suggestions, 1));
        Intent next = Screens.started();
        assertEquals(CategoryProductsActivity.class.getName(), next.getComponent().getClassName());
        // The category link opens the listing with the content id "kurtas".
        assertEquals("kurtas", next.getStringExtra("contentId"));
    }

    @Test
    public void emptyingTheBoxBeforeTheSearchRunsLeavesNoSuggestions() {
        MainActivity main = Screens.home();
        EditText box = main.findViewById(R.id.etSearch);
        // the requests the app sends from now on that are not yet answered and handled
        Set<Request<?>> open = ConcurrentHashMap.newKeySet();
        // Adds each request when it is queued and removes it when it finishes, so an empty set
        // means every request sent from here on has been handled.
        RequestQueue.RequestEventListener watch = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) open.add(request);
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) open.remove(request);
        };
        RequestQueue queue = VolleyRequest.getInstance().getRequestQueue();
        queue.addRequestEventListener(watch);
        try {
            box.setText("kurt");
            // The box is cleared before the delay for "kurt" has passed.
            box.setText("");
            // Twice the delay covers any search that typing "kurt" could have scheduled, so a late
            // request would be seen here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * SearchUtils.SEARCH_DELAY));
            TestBackend.waitUntil(open::isEmpty);
        } finally {
            // Removing the listener in finally keeps it from watching the shared queue after this
            // test.
            queue.removeRequestEventListener(watch);
        }
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.searchResults)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.searchBackground).getVisibility());
    }

    @Test
    public void keyboardSearchListsTheMatchingProducts() {
        RecyclerView grid = searchFor("kurta");
        // Exactly four products match "kurta", and each title ends with "Kurta".
        TestBackend.waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(text(grid, i, R.id.tvTitle).endsWith("Kurta"));
        }
    }

    @Test
    public void aSearchOfTwoWordsFindsTheProductsWithBoth() {
        RecyclerView grid = searchFor("cotton top");
        // Waiting for any result and then asserting exactly one shows that products matching only
        // one of the two words are left out.
        TestBackend.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Ribbed Cotton Top", text(grid, 0, R.id.tvTitle));
    }

    @Test
    public void aSearchWithNoMatchStopsLoading() {
        RecyclerView grid = searchFor("zzqx");
        // The empty grid is checked without waiting, so a search with no match must also leave no
        // loader visible.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(spinning(grid.getRootView()));
    }

    private static boolean spinning(View view) {
        // isShown is true only when the bar and all its ancestors are visible, so hidden
        // containers do not count as spinning.
        if (view instanceof ProgressBar) return view.isShown();
        // Searches child views depth first and stops at the first progress bar that is shown.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (spinning(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}

/*
 * Gathers unrelated static helpers: a NavController lookup that climbs the fragment tree and then
 * falls back to views, three parsers that copy string values from consent JSON into model objects,
 * a focus-state search over modifier nodes, and logging tagged with the caller's class, method and
 * line. visitAncestors is the one helper that drives another, calling findFocusState for each
 * FocusPropertiesNode it reaches. The three parsers take the same target object and write disjoint
 * fields, so they can run in any order on one target. The only shared state is the lazily created
 * instance field, and isEnabled and shutdown answer the two interfaces with a constant and an
 * empty body.
 */
package com.minenex.client.consent;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.minenex.client.collections.CollectionUtils;
import com.minenex.client.focus.beyondbounds.FocusPropertiesNode;
import com.minenex.client.focus.beyondbounds.FocusState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.minenex.client.util2.ComposeLayoutHelpers;
import com.minenex.client.util2.ViewModelProviderKt;
import androidx.navigation.NavController;
import com.minenex.client.navigation.NavControllerFinder;
import com.minenex.client.node.DelegatingNode;
import com.minenex.client.node.NodeChainUtils;
import com.minenex.client.node.SortKey;
import com.minenex.client.service.Shutdownable;
import com.minenex.client.subtitles.TextAlignment;
import androidx.compose.ui.text.style.TextDecoration;
import com.minenex.client.text.ArgumentHelper;
import com.minenex.client.vector.MutableVector;
import com.minenex.client.webview.ErrorHandler;
import com.lansano.otpublishers.headless.UI.DataModels.b;
import com.lansano.otpublishers.headless.UI.DataModels.c;
import com.lansano.otpublishers.headless.UI.DataModels.d;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library code that R8 had merged into ConsentHelper: Coil's network observer (isEnabled, shutdown),
 * Navigation's findNavController, OneTrust's consent-data parsing, Compose focus search and a
 * root-check logger. Not built (sources-not-built.txt, left out); the app's own members stay in
 * ConsentHelper.
 */
public final class ConsentHelperLibraryParts implements Shutdownable, ErrorHandler {
    /**
     * Set by the first ensureInstance call and never replaced afterwards; no other member of this
     * class reads it.
     */
    private static ConsentHelperLibraryParts instance;

    /**
     * The null check makes second and later calls leave the first object in place.
     */
    public static void ensureInstance() {
        if (instance == null) {
            final ConsentHelperLibraryParts consentHelper = new ConsentHelperLibraryParts();
            instance = consentHelper;
        }
    }

    /**
     * Plain int equality: isSameInt(3, 3) is true and isSameInt(3, -3) is false.
     */
    public static final boolean isSameInt(final int a, final int b) {
        return a == b;
    }

    /**
     * Climbs from the fragment through getParentFragment, and at each level returns W() of the
     * first NavHostFragment seen. Only when no level matches does it search views, using the
     * starting fragment's own view rather than an ancestor's, then a DialogFragment's window, and
     * finally it throws.
     */
    public static final NavController findNavController(final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Fragment current = fragment;
        while (current != null) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).W();
            }
            // Tried after the instanceof test, so a current fragment that is itself a
            // NavHostFragment wins over whatever fragment its parent manager's m0() reports.
            Fragment primaryNav = current.getParentFragmentManager().m0();
            if (primaryNav instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNav).W();
            }
            // The loop ends once getParentFragment returns null, after the topmost fragment has
            // had both checks.
            current = current.getParentFragment();
        }
        View view = fragment.getView();
        final NavController navController;
        if (view != null) {
            navController = NavControllerFinder.find(view);
        } else {
            View decorView = null;
            // Only a DialogFragment gets this second fallback; any other fragment without a view
            // goes straight to the exception.
            DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
            if (dialogFragment != null) {
                // A null dialog, a null window or a null decor view all leave decorView null and
                // so lead to the exception.
                Dialog dialog = dialogFragment.Z();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        decorView = window.getDecorView();
                    }
                }
            }
            if (decorView == null) {
                throw new IllegalStateException(ArgumentHelper.concat("Fragment ", fragment, " does not have a NavController set"));
            }
            navController = NavControllerFinder.find(decorView);
        }
        return navController;
    }



    /**
     * Copies up to nine string values into cat, each only when its key is present, so a missing
     * key leaves that field as it was and repeated calls merge instead of reset. For example
     * {"id":"g1","status":2} sets a_4 to "g1" and d to "2" and touches nothing else, because
     * optString stores a number in its string form.
     */
    public static void parseGroup(c cat, JSONObject json) {
        if (json.has("id")) {
            cat.a_4 = json.optString("id");
        }

        if (json.has("label")) {
            cat.b = json.optString("label");
        }

        if (json.has("description")) {
            cat.c = json.optString("description");
        }

        if (json.has("status")) {
            cat.d = json.optString("status");
        }

        if (json.has("newVersionAvailable")) {
            cat.e = json.optString("newVersionAvailable");
        }

        if (json.has("type")) {
            cat.f = json.optString("type");
        }

        if (json.has("consentLifeSpan")) {
            cat.g = json.optString("consentLifeSpan");
        }

        if (json.has("version")) {
            cat.h = json.optString("version");
        }

        if (json.has("userConsentStatus")) {
            cat.k = json.optString("userConsentStatus");
        }

    }

    /**
     * Replaces cat.i only when a "topics" key exists. Each array element becomes one e object,
     * with its "name" in d and, when "options" is present, a list of d objects in its e field.
     */
    public static void parseTopics(c cat, JSONObject json) throws JSONException {
        if (json.has("topics")) {
            ArrayList topics = new ArrayList();
            // getJSONArray and getJSONObject throw JSONException for a value of the wrong type,
            // for example a string where an array is expected. Since cat.i is assigned only after
            // the loop, a failure partway leaves cat.i unchanged.
            JSONArray topicArray = json.getJSONArray("topics");
            int i = 0;

            for(int topicCount = topicArray.length(); i < topicCount; ++i) {
                com.lansano.otpublishers.headless.UI.DataModels.e topic = new com.lansano.otpublishers.headless.UI.DataModels.e();
                JSONObject topicJson = topicArray.getJSONObject(i);
                if (topicJson.has("name")) {
                    topic.d = topicJson.optString("name");
                }

                if (topicJson.has("options")) {
                    // A fresh list for every topic, so options never leak from one topic into the
                    // next.
                    ArrayList options = new ArrayList();
                    JSONArray optionArray = topicJson.getJSONArray("options");
                    int j = 0;

                    for(int optionCount = optionArray.length(); j < optionCount; ++j) {
                        d option = new d();
                        JSONObject optionJson = optionArray.getJSONObject(j);
                        if (optionJson.has("id")) {
                            option.a_4 = optionJson.optString("id");
                        }

                        if (optionJson.has("name")) {
                            option.c = optionJson.optString("name");
                        }

                        if (optionJson.has("integrationKey")) {
                            option.d = optionJson.optString("integrationKey");
                        }

                        // In topic options customPreferenceId goes into i, whereas
                        // parseCustomPreferences puts purposeOptionsId into i and
                        // customPreferenceId into k; keep the two mappings apart when editing
                        // either.
                        if (optionJson.has("customPreferenceId")) {
                            option.i = optionJson.optString("customPreferenceId");
                        }

                        if (optionJson.has("purposeId")) {
                            option.j = optionJson.optString("purposeId");
                        }

                        if (optionJson.has("userConsentStatus")) {
                            option.h = optionJson.optString("userConsentStatus");
                        }

                        if (optionJson.has("purposeTopicId")) {
                            option.l = optionJson.optString("purposeTopicId");
                        }

                        options.add(option);
                    }

                    // A topic without an "options" key keeps whatever default e has, instead of an
                    // empty list.
                    topic.e = options;
                }

                topics.add(topic);
            }

            // An empty "topics" array still replaces cat.i, with an empty list.
            cat.i = topics;
        }

    }

    /**
     * Replaces cat.j only when "customPreferences" exists, with one b object per element: id,
     * name, description and selectionType go to d, e, f and g, and the nested
     * "customPreferenceOptions" become d objects in i. As in parseTopics, the list is assigned
     * only after every element has parsed.
     */
    public static void parseCustomPreferences(c cat, JSONObject json) throws JSONException {
        if (json.has("customPreferences")) {
            ArrayList preferences = new ArrayList();
            JSONArray preferenceArray = json.getJSONArray("customPreferences");
            int i = 0;

            for(int preferenceCount = preferenceArray.length(); i < preferenceCount; ++i) {
                b preference = new b();
                JSONObject preferenceJson = preferenceArray.getJSONObject(i);
                if (preferenceJson.has("id")) {
                    preference.d = preferenceJson.optString("id");
                }

                if (preferenceJson.has("name")) {
                    preference.e = preferenceJson.optString("name");
                }

                if (preferenceJson.has("description")) {
                    preference.f = preferenceJson.optString("description");
                }

                if (preferenceJson.has("selectionType")) {
                    preference.g = preferenceJson.optString("selectionType");
                }

                if (preferenceJson.has("purposeId")) {
                    preferenceJson.optString("purposeId");
                }

                if (preferenceJson.has("customPreferenceOptions")) {
                    ArrayList options = new ArrayList();
                    JSONArray optionArray = preferenceJson.getJSONArray("customPreferenceOptions");
                    int j = 0;

                    for(int optionCount = optionArray.length(); j < optionCount; ++j) {
                        d option = new d();
                        JSONObject optionJson = optionArray.getJSONObject(j);
                        // The same d type as topic options but a different key mapping: label,
                        // order and isDefault fill e, f and g, and canDelete fills b.
                        if (optionJson.has("id")) {
                            option.a_4 = optionJson.optString("id");
                        }

                        if (optionJson.has("label")) {
                            option.e = optionJson.optString("label");
                        }

                        if (optionJson.has("order")) {
                            option.f = optionJson.optString("order");
                        }

                        if (optionJson.has("isDefault")) {
                            option.g = optionJson.optString("isDefault");
                        }

                        if (optionJson.has("canDelete")) {
                            option.b = optionJson.optString("canDelete");
                        }

                        if (optionJson.has("purposeOptionsId")) {
                            option.i = optionJson.optString("purposeOptionsId");
                        }

                        if (optionJson.has("purposeId")) {
                            option.j = optionJson.optString("purposeId");
                        }

                        if (optionJson.has("userConsentStatus")) {
                            option.h = optionJson.optString("userConsentStatus");
                        }

                        if (optionJson.has("customPreferenceId")) {
                            option.k = optionJson.optString("customPreferenceId");
                        }

                        options.add(option);
                    }

                    preference.i = options;
                }

                preferences.add(preference);
            }

            cat.j = preferences;
        }

    }

    public static final FocusState findFocusState(FocusPropertiesNode focusNode) {
        // The node itself: the first focus target that is active, active-parent or captured wins
        Modifier.Node current = focusNode.getNode();
        // Allocated lazily, only when a node has two or more delegates whose f1() mask has bit
        // 0x400; a single such delegate is followed directly without any allocation.
        MutableVector stack = null;
        while (true) {
            int count = 0;
            // The first phase ends once current is null, that is, when popNode yields nothing
            // further.
            if (current == null) {
                break;
            }
            if (current instanceof FocusTargetNode) {
                FocusState state = ((FocusTargetNode) current).I1();
                int ordinal = state.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return state;
                }
            } else if ((current.f1() & 0x400) != 0 && current instanceof DelegatingNode) {
                for (Modifier.Node delegate = ((DelegatingNode) current).getDelegate(); delegate != null; delegate = delegate.b1()) {
                    if ((delegate.f1() & 0x400) != 0) {
                        // With delegates A and B both carrying the bit, A first becomes current;
                        // on B, A is moved onto the stack, current is cleared and B is pushed, so
                        // both are reached through popNode.
                        if (++count == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector<>(new Modifier.Node[16]);
                            }
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                // Exactly one matching delegate: loop again on it without popping, because current
                // already holds it.
                if (count == 1) {
                    continue;
                }
            }
            current = NodeChainUtils.popNode(stack);
        }

        // Then the children
        if (!focusNode.getNode().k1()) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        // Seeded with the node's b1() successor, or, when there is none, with whatever pushNode
        // adds for the node itself.
        MutableVector branches = new MutableVector<>(new Modifier.Node[16]);
        Modifier.Node child = focusNode.getNode().b1();
        if (child == null) {
            NodeChainUtils.pushNode(branches, focusNode.getNode());
        } else {
            branches.add(child);
        }
        while (branches.isNotEmpty()) {
            Modifier.Node branch = (Modifier.Node) ComposeLayoutHelpers.peekFromStack(branches, 1);
            // A branch whose a1() mask lacks bit 0x400 is not scanned here; pushNode expands it
            // and the loop picks the next entry.
            if ((branch.a1() & 0x400) == 0) {
                NodeChainUtils.pushNode(branches, branch);
                continue;
            }
            // Follows b1() links to the first node whose f1() has bit 0x400, then searches it and
            // its delegates with the same single-or-stack scheme as the first phase.
            for (; branch != null; branch = branch.b1()) {
                if ((branch.f1() & 0x400) != 0) {
                    MutableVector branchStack = null;
                    while (branch != null) {
                        if (branch instanceof FocusTargetNode) {
                            FocusState state = ((FocusTargetNode) branch).I1();
                            int ordinal = state.ordinal();
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                return state;
                            }
                        } else if ((branch.f1() & 0x400) != 0 && branch instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) branch).getDelegate();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.b1()) {
                                if ((delegate.f1() & 0x400) != 0) {
                                    if (++count == 1) {
                                        branch = delegate;
                                    } else {
                                        if (branchStack == null) {
                                            branchStack = new MutableVector<>(new Modifier.Node[16]);
                                        }
                                        if (branch != null) {
                                            branchStack.add(branch);
                                            branch = null;
                                        }
                                        branchStack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        branch = NodeChainUtils.popNode(branchStack);
                    }
                    // Only the first matching node of each chain is searched; later nodes in that
                    // chain are skipped.
                    break;
                }
            }
        }
        // Reached when neither phase finds a target with ordinal 0, 1 or 2.
        return FocusState.Inactive;
    }

    /**
     * Walks upward from the target's node through h1() links, then through parent layout nodes,
     * handing every FocusPropertiesNode it meets, directly or among delegates with bit 0x1000, the
     * result of findFocusState. The walk stops at the first other node carrying bit 0x400, so only
     * nodes between this target and that node are visited.
     */
    public static final void visitAncestors(final FocusTargetNode focusTarget) {
        final Modifier.Node thisNode = focusTarget.v0();
        if (!focusTarget.v0().k1()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        Modifier.Node previous = focusTarget.v0();
        // The climb starts at the layout node that holds focusTarget; previous starts at the
        // target's own node, so nodes below it in its layout are skipped.
        SortKey sortKey = NodeChainUtils.getLayoutNode(focusTarget);
        while (sortKey != null) {
            // 0x1400 is 0x1000 | 0x400, so a layout whose aggregate mask has neither bit is passed
            // over without walking its nodes.
            if ((ViewModelProviderKt.getAggregateMask(sortKey) & 0x1400) != 0x0) {
                for (; previous != null; previous = previous.h1()) {
                    // thisNode is excluded from the stop test below, because it may carry bit
                    // 0x400 itself and would otherwise end the walk at once.
                    if ((previous.f1() & 0x1400) != 0x0) {
                        // Stop at the next focus target above this one
                        if (previous != thisNode && (previous.f1() & 0x400) != 0x0) {
                            return;
                        }
                        if ((previous.f1() & 0x1000) != 0x0) {
                            Modifier.Node node = previous;
                            MutableVector stack = null;
                            while (node != null) {
                                if (node instanceof FocusPropertiesNode) {
                                    FocusPropertiesNode it = (FocusPropertiesNode) node;
                                    it.addFocusProperties(findFocusState(it));
                                } else if ((node.f1() & 0x1000) != 0x0 && node instanceof DelegatingNode) {
                                    Modifier.Node child = ((DelegatingNode) node).getDelegate();
                                    int delegateCount = 0;
                                    for (; child != null; child = child.b1()) {
                                        if ((child.f1() & 0x1000) != 0x0) {
                                            if (++delegateCount == 1) {
                                                node = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector<>(new Modifier.Node[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                node = NodeChainUtils.popNode(stack);
                            }
                        }
                    }
                }
            }
            // For the parent layout, previous restarts at l() of its coordinator; a missing parent
            // or coordinator sets previous to null, and the loop ends when getParentNode returns
            // null.
            sortKey = sortKey.getParentNode();
            if (sortKey != null) {
                androidx.compose.ui.node.b nodes = sortKey.getCoordinator();
                if (nodes != null) {
                    previous = nodes.l();
                    continue;
                }
            }
            previous = null;
        }
    }

    /**
     * The same tagged text goes to two tags; the message is joined by string concatenation, so a
     * null message prints as "null".
     */
    public static void logError(Serializable message) {
        Log.e("RootBeer", callerTag() + message);
        Log.e("QLog", callerTag() + message);
    }

    /**
     * Writes under the RootBeer tag only, at verbose level.
     */
    public static void logVerbose(String message) {
        Log.v("RootBeer", callerTag() + message);
    }

    /**
     * Frame 0 is callerTag and frame 1 is logError or logVerbose, so frame 2 is their caller; an
     * extra wrapper method between them would shift this and tag the wrong frame.
     */
    private static String callerTag() {
        StackTraceElement[] ste = new Throwable().getStackTrace();
        String methodName = ste[2].getMethodName();
        String className = ste[2].getClassName();
        int lineNumber = ste[2].getLineNumber();
        String shortClassName = className.substring(className.lastIndexOf('.') + 1);
        return shortClassName + ": " + methodName + "() [" + lineNumber + "] - ";
    }

    @Override
    public boolean isEnabled() {
        // Always true, with nothing to switch it off.
        return true;
    }


    /**
     * The body is empty, so calling it any number of times leaves everything as it was.
     */
    @Override
    public void shutdown() {
        // do nothing
    }
}

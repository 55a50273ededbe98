/*
 * Runs Compose layout work that sits outside a normal measure pass. Each intrinsic helper wraps
 * every child in a DefaultIntrinsicMeasurable, tagged as min or max and as width or height. It
 * then calls the given MeasurePolicy's measure once, inside a DirectionalMeasureScope that carries
 * the scope's layout direction, and reads a single dimension of the result. The toPx and
 * pxToDpSize pair converts between text units and plain numbers using the font scale, through a
 * nonlinear converter when one applies. The class also serves as a ComponentFactory and as a
 * push-module ready listener that turns push off.
 */
package com.minenex.client.util2;

import android.content.SharedPreferences;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.minenex.client.collection.MutableVector;
import com.minenex.client.common.CommonUtils;
import com.minenex.client.components.ComponentFactory;
import com.minenex.client.components.DependencyContainer;
import com.minenex.client.compose.DefaultIntrinsicMeasurable;
import com.minenex.client.compose.DirectionalMeasureScope;
import com.minenex.client.compose.IntrinsicMeasurable;
import com.minenex.client.compose.IntrinsicMeasureScope;
import com.minenex.client.compose.IntrinsicMinMax;
import com.minenex.client.compose.IntrinsicWidthHeight;
import com.minenex.client.compose.MeasurePolicy;
import com.minenex.client.fontscale.FontScaleConverter;
import com.minenex.client.fontscale.FontScaleConverters;
import kotlin.jvm.functions.Function2;
import com.minenex.client.helpers.ViewBindings;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import com.minenex.client.sfmc.PushModuleReadyDefaults;
import com.minenex.client.unit.Constraints;
import androidx.compose.ui.unit.Density;
import com.minenex.client.unit.FontScaling;
import com.minenex.client.unit.FontScalingFlags;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLayoutHelpers implements ComponentFactory, PushModuleReadyListener {
    /**
     * n is the available width. The answer is whatever height the policy reports when its children
     * answer with their maximum intrinsic heights. The children in list are not measured directly;
     * only their wrappers reach the policy.
     */
    public static final int maxIntrinsicHeight(final MeasurePolicy measurePolicy, final IntrinsicMeasureScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList<>(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final IntrinsicMeasurable measurable = (IntrinsicMeasurable)list.get(i);
            list2.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        // n goes in the first argument slot with flag 13. The width helpers below put n in the
        // second slot with flag 7.
        final long constraints = Constraints.createDefault(n, 0, 13);
        return measurePolicy.measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), list2, constraints).getHeight();
    }

    /**
     * n is the available height. Children report maximum intrinsic widths, and the width of the
     * measured result is returned.
     */
    public static final int maxIntrinsicWidth(final MeasurePolicy measurePolicy, final IntrinsicMeasureScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList<>(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final IntrinsicMeasurable measurable = (IntrinsicMeasurable)list.get(i);
            list2.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        final long constraints = Constraints.createDefault(0, n, 7);
        return measurePolicy.measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), list2, constraints).getWidth();
    }

    /**
     * Same as maxIntrinsicHeight, except that children answer with minimum intrinsic heights.
     */
    public static final int minIntrinsicHeight(final MeasurePolicy measurePolicy, final IntrinsicMeasureScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList<>(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final IntrinsicMeasurable measurable = (IntrinsicMeasurable)list.get(i);
            list2.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        final long constraints = Constraints.createDefault(n, 0, 13);
        return measurePolicy.measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), list2, constraints).getHeight();
    }

    /**
     * Same as maxIntrinsicWidth, except that children answer with minimum intrinsic widths.
     */
    public static final int minIntrinsicWidth(final MeasurePolicy measurePolicy, final IntrinsicMeasureScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList<>(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final IntrinsicMeasurable measurable = (IntrinsicMeasurable)list.get(i);
            list2.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        final long constraints = Constraints.createDefault(0, n, 7);
        return measurePolicy.measure(new DirectionalMeasureScope(scope, scope.getLayoutDirection()), list2, constraints).getWidth();
    }

    /**
     * n is a packed TextUnit. Only the type whose message names Sp passes the check; any other
     * type throws IllegalStateException before the font scale is read.
     */
    public static final float toPx(final Density density, final long n) {
        if (!TextUnitType.isEqual(TextUnit.getType(n), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        final int ignored = FontScaleConverters.size;
        // The converter table is used only when the scale is nonlinear and the scaling flags are
        // not disabled. Otherwise the value is simply multiplied by the scale.
        if (FontScaleConverters.isNonLinear(density.getFontScale()) && !FontScalingFlags.isDisabled()) {
            final FontScaleConverter converter = FontScaleConverters.forScale(density.getFontScale());
            float f;
            // If no converter is registered for this scale, the code falls back to the linear
            // product, so a nonlinear scale never throws here.
            if (converter == null) {
                final float value = TextUnit.getValue(n);
                f = density.getFontScale() * value;
            }
            else {
                f = converter.convertSpToDp(TextUnit.getValue(n));
            }
            return f;
        }
        // Linear path: a value of 10 with font scale 1.5 gives 15.
        final float value = TextUnit.getValue(n);
        return density.getFontScale() * value;
    }

    /**
     * The inverse of toPx. On the linear path it divides by the font scale, so 15 at scale 1.5
     * gives 10. The result is packed as a TextUnit with the same type constant that toPx accepts.
     */
    public static final long pxToDpSize(final FontScaling fontScaling, final float n) {
        final int ignored = FontScaleConverters.size;
        if (!FontScaleConverters.isNonLinear(fontScaling.getFontScale()) || FontScalingFlags.isDisabled()) {
            return ViewBindings.createTextUnit(n / fontScaling.getFontScale(), 4294967296L);
        }
        // A missing converter again falls back to plain division rather than failing.
        final FontScaleConverter converter = FontScaleConverters.forScale(fontScaling.getFontScale());
        float f;
        if (converter != null) {
            f = converter.convertDpToSp(n);
        }
        else {
            f = n / fontScaling.getFontScale();
        }
        return ViewBindings.createTextUnit(f, 4294967296L);
    }

    /**
     * value is only null-checked, with parameterName used in the error. It is not placed into the
     * returned LiveData, which starts with no value.
     */
    public static MutableLiveData newLiveData(final String value, final String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
        return new MutableLiveData<>();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this may
     * only be called while an activity is present.
     */
    public static CreationExtras requireActivityCreationExtras(final androidx.fragment.app.Fragment fragment, final String expression) {
        final CreationExtras defaultViewModelCreationExtras = fragment.requireActivity()
                .getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, expression);
        return defaultViewModelCreationExtras;
    }

    /**
     * offset counts back from the end: 1 gives the last element and size gives the first. Values
     * outside that range index past the vector's bounds.
     */
    public static Object getFromEnd(final MutableVector vector, final int offset) {
        return vector.get(vector.getSize() - offset);
    }

    /**
     * Appends to the caller's builder, so the returned string also includes anything already in
     * it.
     */
    public static String appendIntAndThreeStrings(final StringBuilder builder, final int value, final String first,
            final String second, final String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder startBuilderWithInt(final String prefix, final int value, final String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * throw null raises a NullPointerException.
     */
    public static void throwNull() {
        throw null;
    }

    /**
     * The group is opened before the update is recorded, so the update is recorded inside the
     * group keyed by key.
     */
    public static void startGroupAndRecord(final int key, final Composer composer, final int index, final Function2 block) {
        composer.startGroup(key);
        composer.recordUpdate(index, block);
    }

    /**
     * The default is stored as its toString form, "true" or "false", so a missing key yields the
     * default. A null defaultValue throws NullPointerException before the preferences are read.
     */
    public static boolean readBooleanPreference(final Boolean defaultValue, final SharedPreferences sharedPreferences, final String key) {
        return CommonUtils.isTrueString(sharedPreferences.getString(key, defaultValue.toString()));
    }

    @Override
    public Object create(final DependencyContainer dependencyContainer) {
        return FirebaseSessionsRegistrar.d(dependencyContainer);
    }

    /**
     * Passes this listener and the module to PushModuleReadyDefaults instead of handling the
     * untyped module here.
     */
    @Override
    public void ready(final ModuleInterface moduleInterface) {
        PushModuleReadyDefaults.ready(this, moduleInterface);
    }

    /**
     * Every time a push module reports ready, push messaging is disabled through its message
     * manager.
     */
    @Override
    public void ready(final PushModuleInterface pushModuleInterface) {
        Intrinsics.checkNotNullParameter(pushModuleInterface, "it");
        pushModuleInterface.getPushMessageManager().disablePush();
    }
}

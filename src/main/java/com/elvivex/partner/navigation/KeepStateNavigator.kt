package com.elvivex.partner.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigator of the "keep_state_fragment" destinations (the bottom tabs). Each destination's
 * fragment is created once, tagged with the destination id, and afterwards only hidden and
 * shown, so a tab keeps its views and state when the user comes back to it. Its own stack of
 * destination ids follows the NavController's, so back shows the tab below again.
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    private val _backStack = ArrayList<Int>()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Already on top: nothing to show, and the NavController keeps its single entry.
        if (_backStack.lastOrNull() == destination.id) {
            return null
        }

        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()

        manager.primaryNavigationFragment?.let { transaction.hide(it) }

        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }

        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        transaction.commitNow()

        _backStack.add(destination.id)
        return destination
    }

    /**
     * Hides the top destination's fragment (it is kept for the next visit) and shows the one
     * below.
     */
    override fun popBackStack(): Boolean {
        if (_backStack.isEmpty() || manager.isStateSaved) {
            return false
        }

        val transaction = manager.beginTransaction()
        manager.findFragmentByTag(_backStack.removeAt(_backStack.size - 1).toString())?.let {
            transaction.hide(it)
        }
        val below = _backStack.lastOrNull()?.let { manager.findFragmentByTag(it.toString()) }
        if (below != null) {
            transaction.show(below)
        }
        transaction.setPrimaryNavigationFragment(below)
        transaction.setReorderingAllowed(true)
        transaction.commitNow()
        return true
    }

    override fun onSaveState(): Bundle {
        return (super.onSaveState() ?: Bundle()).apply {
            putIntArray(KEY_BACK_STACK, _backStack.toIntArray())
        }
    }

    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
        savedState.getIntArray(KEY_BACK_STACK)?.let {
            _backStack.clear()
            _backStack.addAll(it.toList())
        }
    }

    companion object {
        private const val KEY_BACK_STACK = "keepStateNavigator:backStack"
    }
}

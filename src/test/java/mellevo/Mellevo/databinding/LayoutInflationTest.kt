package mellevo.Mellevo.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import mellevo.Mellevo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

// Every layout of the build, inflated through its view-binding class with the app's theme.
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    private fun bindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        val pkg = "mellevo/Mellevo/databinding"
        val names = sortedSetOf<String>()
        for (l in listOf(loader, ClassLoader.getSystemClassLoader())) {
            for (url in l.getResources(pkg)) {
                if (url.protocol != "file") continue
                File(url.toURI()).list()?.filter { it.endsWith("Binding.class") && '$' !in it }
                    ?.forEach { names += it.removeSuffix(".class") }
            }
        }
        return names.map { Class.forName("mellevo.Mellevo.databinding.$it", true, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }

    private fun isInside(view: View, root: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === root) return true
            v = v.parent as? View
        }
        return false
    }

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        assertTrue("no binding classes found", classes.size > 100)

        val failures = mutableListOf<String>()
        for (cls in classes) {
            try {
                val parent = FrameLayout(context)
                val three = cls.methods.find {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) &&
                        it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
                }
                val binding = if (three != null) {
                    three.invoke(null, inflater, parent, false)
                } else {
                    // A <merge> layout: its binding inflates into the parent, which becomes the root.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                } as ViewBinding

                val root = binding.root
                if (root == null) {
                    failures += "${cls.simpleName}: no root"
                    continue
                }
                if (three == null && root !== parent) failures += "${cls.simpleName}: merge root is not the parent"

                for (field in cls.fields) {
                    if (Modifier.isStatic(field.modifiers)) continue
                    when (val value = field.get(binding)) {
                        null -> failures += "${cls.simpleName}.${field.name}: null"
                        is View -> if (!isInside(value, root)) failures += "${cls.simpleName}.${field.name}: not under the root"
                        is ViewBinding -> if (!isInside(value.root, root)) failures += "${cls.simpleName}.${field.name}: included layout not under the root"
                    }
                }
            } catch (e: Throwable) {
                val cause = if (e is InvocationTargetException) e.targetException else e
                failures += "${cls.simpleName}: $cause"
            }
        }
        assertTrue("${failures.size} of ${classes.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}

/*
 * Inflates every view-binding class on the test classpath, plus a few layouts that are inflated
 * without a binding, inside a themed activity, and reports every failure in one assertion. A
 * second test checks that the int constants of the id-table classes match the numbers in the app's
 * R for the same names. Both tests discover their inputs by reflection over the class-output
 * folders, and each asserts a minimum count so that a scan that finds nothing cannot pass by
 * default.
 */
package mellevo.Mellevo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import mellevo.Mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

// Every layout of the build, inflated through its view-binding class with the app's theme.
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    /**
     * Looks in both class loaders for class files in the listed packages and keeps only those from
     * directories (file: URLs), so classes packed in jars are never found. A file such as
     * FooBinding.class under app/binding gives app.binding.FooBinding, while nested classes, whose
     * names contain '$', are skipped. The sorted set drops names that both loaders report, and
     * classes that do not implement ViewBinding are filtered out after loading.
     */
    private fun bindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        // The generated bindings and the hand-written ones of the design widgets, camera and OCR screens.
        val packages = listOf("mellevo/Mellevo/databinding", "binding", "app/binding", "app/binding2", "app/view/binding", "app/ocr")
        val names = sortedSetOf<String>()
        for (l in listOf(loader, ClassLoader.getSystemClassLoader())) for (pkg in packages) {
            for (url in l.getResources(pkg)) {
                if (url.protocol != "file") continue
                File(url.toURI()).list()?.filter { it.endsWith("Binding.class") && '$' !in it }
                    ?.forEach { names += pkg.replace('/', '.') + "." + it.removeSuffix(".class") }
            }
        }
        return names.map { Class.forName(it, true, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }

    /**
     * Walks up the parent chain using identity, so the root itself counts as inside, and a view
     * whose chain ends without reaching root, detached or under another tree, does not.
     */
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
        // A screen's context with the app's theme; a fragment that a layout names (Main's sidebar) is a plain one here.
        val context = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.create().get()
        // The factory returns a bare Fragment for any class name, so a layout's fragment tag
        // inflates without building the real fragment or its dependencies.
        context.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        // Guards against a scan that finds nothing, which would leave failures empty and let the
        // test pass with no checks.
        assertTrue("no binding classes found", classes.size > 100)

        val failures = mutableListOf<String>()
        for (cls in classes) {
            try {
                val parent = FrameLayout(context)
                // Looks for the static inflate(LayoutInflater, ViewGroup, boolean), the primitive
                // boolean, that a normal layout's binding has. A merge layout's binding lacks it
                // and has only the two-argument form.
                val three = cls.methods.find {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) &&
                        it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
                }
                val binding = if (three != null) {
                    // With attachToParent false, the binding's root is a new view and not the
                    // parent.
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
                // A merge layout has no root of its own, so its binding must report the parent it
                // inflated into.
                if (three == null && root !== parent) failures += "${cls.simpleName}: merge root is not the parent"

                // Only public fields are seen. Each view or included binding must be non-null and
                // must sit under the root, while fields of other types are not checked.
                for (field in cls.fields) {
                    if (Modifier.isStatic(field.modifiers)) continue
                    when (val value = field.get(binding)) {
                        null -> failures += "${cls.simpleName}.${field.name}: null"
                        is View -> if (!isInside(value, root)) failures += "${cls.simpleName}.${field.name}: not under the root"
                        is ViewBinding -> if (!isInside(value.root, root)) failures += "${cls.simpleName}.${field.name}: included layout not under the root"
                    }
                }
            } catch (e: Throwable) {
                // A failure inside inflate arrives wrapped by reflection, so it is unwrapped to
                // report the inflation error itself.
                val cause = if (e is InvocationTargetException) e.targetException else e
                failures += "${cls.simpleName}: $cause"
            }
        }
        // The layouts that the code inflates without a binding.
        for (layout in listOf(R.layout.item_indicator_dot, R.layout.layout_check_box, R.layout.layout_snackbar_basic,
                R.layout.layout_snackbar_long_button, R.layout.layout_snackbar_short_button)) {
            try {
                inflater.inflate(layout, FrameLayout(context), false)
            } catch (e: Throwable) {
                failures += "${context.resources.getResourceEntryName(layout)}: $e"
            }
        }
        // Every binding is tried before this point, so one run lists all broken layouts and not
        // just the first.
        assertTrue("${failures.size} of ${classes.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    // The id tables are pieces of the app's R: each table field whose resource the app's res/ defines keeps its number
    // in R (public.xml pins them). Names that only the libraries' res define are not pinned and are left out.
    @Test
    fun idTablesKeepTheirNumbersInR() {
        // Maps each resource type to the classes whose static int fields are expected to copy R's
        // numbers for that type.
        val tables = mapOf(
            "string" to listOf("app.resource.StringResourceIds", "app.resource2.StringIds", "app.resources.StringIds",
                "app.resources2.StringIds", "app.resources3.StringIds", "app.resources3.GoogleIntegrator",
                "ru.GoogleIntegrator", "resources.SidebarBannerBinder"),
            "style" to listOf("app.resources4.TextStyleIds", "app.resources5.TextStyleIds"),
            "color" to listOf("app.resources4.ColorIds", "app.resources5.ColorIds"),
            "raw" to listOf("app.resources5.ColorIds2"),
            "id" to listOf("app.resource.ViewIds", "app.resource2.ViewIds", "app.resources2.ViewIds", "app.resources4.ViewIds"),
            "drawable" to listOf("app.res.DrawableIds", "app.resources2.DrawableIds", "app.resources4.DrawableIds",
                "app.resources5.DrawableIds"),
            "layout" to listOf("app.resource.LayoutIds", "app.resource2.LayoutIds", "app.resources2.LayoutIds",
                "app.resources4.LayoutIds", "app.resources5.LayoutIds"),
            "dimen" to listOf("app.resources.browseractions.BrowserActionsDimens"))
        // Going up three folders from mellevo/Mellevo/R.class reaches the root of the class
        // output.
        val root = File(javaClass.classLoader!!.getResource("mellevo/Mellevo/R.class")!!.toURI()).parentFile.parentFile.parentFile
        val appPackages = listOf("mellevo/", "app/", "resources/", "design/", "kr/mellevo/")
        // Builds "type/name" keys from every R$type class outside the app's own packages. A field
        // abc of some library's R$string gives "string/abc".
        val libraryNames = root.walk().filter { it.name.matches(Regex("R\\$[a-z]+\\.class")) }
            .filter { f -> appPackages.none { f.relativeTo(root).path.startsWith(it) } }
            .flatMap { f -> Class.forName(f.relativeTo(root).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader)
                .fields.map { f.name.substringAfter('$').removeSuffix(".class") + "/" + it.name } }
            .toSet() +
            // ids that the libraries' attr enums and flags define (their R.txt lists no ids for them)
            ("ALT CTRL FUNCTION META SHIFT SYM all always beginning center_horizontal center_vertical clip_horizontal " +
                "clip_vertical collapseActionView disableHome fill_horizontal fill_vertical homeAsUp ifRoom never " +
                "showCustom showHome showTitle useLogo withText").split(" ").map { "id/$it" }
        var checked = 0
        val wrong = mutableListOf<String>()
        for ((type, names) in tables) {
            val r = Class.forName("mellevo.Mellevo.R\$$type").fields.associate { it.name to it.getInt(null) }
            for (table in names) for (field in Class.forName(table).declaredFields) {
                // Only static int fields are compared, so arrays and other constants are skipped.
                if (!Modifier.isStatic(field.modifiers) || field.type != Int::class.javaPrimitiveType) continue
                // A table field whose name the app's R lacks is not compared.
                val inR = r[field.name] ?: continue
                if ("$type/${field.name}" in libraryNames) continue
                // Needed for table fields that are not public, before getInt reads them.
                field.isAccessible = true
                checked++
                if (field.getInt(null) != inR) wrong += "$table.${field.name}: ${Integer.toHexString(field.getInt(null))} in R ${Integer.toHexString(inR)}"
            }
        }
        // Like the count above, this stops the test from passing when the tables were not found or
        // matched nothing.
        assertTrue("only $checked table fields checked", checked > 3000)
        // Comparing against an empty string makes the failure message list every wrong field, each
        // with both numbers in hex.
        assertEquals("", wrong.joinToString("\n"))
    }
}

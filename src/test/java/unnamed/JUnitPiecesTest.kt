package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.internal.builders.IgnoredClassRunner
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class JUnitPiecesTest {
    @Ignore
    class Skipped

    @Test
    fun ignoredClassesGetTheIgnoringRunner() {
        assertTrue(IgnoreRunnerBuilder().runnerForClass(Skipped::class.java) is IgnoredClassRunner)
        // A class without @Ignore gets null from this builder, so its runner must come from
        // another builder.
        assertNull(IgnoreRunnerBuilder().runnerForClass(JUnitPiecesTest::class.java))
    }

    @Test
    fun ruleChainRunsTheOuterRuleAroundTheInner() {
        val order = mutableListOf<String>()
        // Each rule wraps base in a statement that records the rule's name before and after
        // running it, so the recorded order shows the nesting.
        fun rule(name: String) = TestRule { base, _ ->
            object : Statement() {
                override fun evaluate() {
                    order += "$name before"; base.evaluate(); order += "$name after"
                }
            }
        }
        val test = object : Statement() {
            override fun evaluate() { order += "test" }
        }
        // startingWith sets the outer rule, and around adds a rule inside it, so the inner rule
        // wraps the test directly.
        RuleChain.startingWith(rule("outer")).around(rule("inner"))
            .apply(test, Description.EMPTY).evaluate()
        // The before steps run from outer to inner, and the after steps run from inner to outer.
        assertEquals(listOf("outer before", "inner before", "test", "inner after", "outer after"), order)
    }

    @Test
    fun preconditionsThrowOnlyWhenBroken() {
        val value = Any()
        assertSame(value, Preconditions.checkNotNull(value, "value"))
        Preconditions.checkState(true, "state")
        // The message passed with a null value becomes the message of the exception.
        assertEquals("value", runCatching { Preconditions.checkNotNull(null, "value") }.exceptionOrNull()!!.message)
        assertTrue(runCatching { Preconditions.checkState(false, "state") }.exceptionOrNull() is IllegalStateException)
    }
}

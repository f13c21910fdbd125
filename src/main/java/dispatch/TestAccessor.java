package dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

/** Function that gets (selector 0) or inserts a test at the given index. */
public final class TestAccessor implements Function {
  /**
   * Only 0 reads a test. Every other value, negative ones included, inserts a new test.
   */
  public final int selector;
  public final TestsDocumentImpl.TestsImpl tests;

  public TestAccessor(TestsDocumentImpl.TestsImpl tests, int selector) {
    this.selector = selector;
    this.tests = tests;
  }

  @Override
  public Object apply(Object t) {
    // The argument is cast to Integer and unboxed, so null throws NullPointerException and a Long
    // throws ClassCastException.
    return switch (selector) {
      case 0 ->
        tests.getTestArray((int) t);
      default ->
        tests.insertNewTest((int) t);
    };
  }
}

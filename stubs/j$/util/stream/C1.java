package j$.util.stream;

import j$.util.*;
import j$.util.function.*;
import j$.util.function.H;

// int stream
interface C1 extends l1 {
    /**
     * Unlike java.util.stream.IntStream, there is no close() or onClose().
     */
    C1 X(y f);
    C1 y(A f);
    Stream F(x<?> f);
    Stream boxed();
    H1 h(z f);
    s1 i0(j$.f0 f);
    C1 M(x<?> f);
    C1 a0(w f);
    C1 distinct();
    C1 sorted();
    C1 limit(long n);
    C1 skip(long n);
    H1 asLongStream();
    s1 asDoubleStream();
    C1 parallel();
    C1 sequential();
    void E(w f);
    void Q(w f);
    int K(int identity, v f);
    p Z(v f);
    <R> R j0(J<R> supplier, H<R> accumulator, BiConsumer<R, R> combiner);
    int sum();
    o average();
    p min();
    p max();
    long count();
    m summaryStatistics();
    boolean b(y f);
    boolean L(y f);
    boolean R(y f);
    p findFirst();
    p findAny();
    int[] toArray();
    s.b iterator();
    Spliterator spliterator();
}

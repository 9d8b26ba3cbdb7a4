/*
 * Supplies the int-specialised stream stage. Each int operation either builds a new stage over
 * this one or wraps its arguments in an operation object that it passes to w0. A new stage gets
 * this stage as its upstream, along with U2.INT_VALUE and a combination of T2 flags. Nested i is
 * the source stage. k and j are intermediate stages that differ only in what F0 returns.
 * Spliterators and sinks that are not int-specialised are funnelled through L0 and the c_2
 * wrapper.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.function.A;
import j$.util.function.BiConsumer;
import j$.util.function.J;
import j$.util.function.ToIntFunction;

import java.util.Iterator;

abstract class z1<E_IN> extends h1<E_IN, Integer, C1> implements C1 {
   z1(Spliterator source, int sourceFlags, boolean parallel) {
      super(source, sourceFlags, parallel);
   }

   z1(h1 upstream, int opFlags) {
      super(upstream, opFlags);
   }

   /**
    * Returns the spliterator unchanged when it already is a Spliterator.b. Otherwise it throws
    * UnsupportedOperationException when i3.a is false. When i3.a is true it calls i3.a with a
    * message and then throws null, which raises a NullPointerException. Either way, no other kind
    * of spliterator gets past this method.
    */
   private static Spliterator.b L0(Spliterator spliterator) {
      if (spliterator instanceof Spliterator.b) {
         return (Spliterator.b)spliterator;
      } else if (!i3.a) {
         throw new UnsupportedOperationException("IntStream.adapt(Spliterator<Integer> s)");
      } else {
         i3.a(h1.class, "using IntStream.adapt(Spliterator<Integer> s)");
         throw null;
      }
   }

   /**
    * L, R and b differ only in the N1 constant passed with the predicate to Q1.s: ALL here, NONE
    * in R and ANY in b.
    */
   public final boolean L(j$.util.function.y predicate) {
      return this.w0(Q1.s(predicate, N1.ALL));
   }

   public void E(j$.util.function.w action) {
      // getClass() on the argument makes a null action fail with a NullPointerException before any
      // operation is built. E and Q build the same w1.b and differ only in its boolean, true here
      // and false in Q.
      action.getClass();
      this.w0(new w1.b(action, true));
   }

   public final Stream F(j$.util.function.x mapper) {
      mapper.getClass();
      return new z1$e(this, this, U2.INT_VALUE, T2.p | T2.n, mapper);
   }

   public final boolean R(j$.util.function.y predicate) {
      return this.w0(Q1.s(predicate, N1.NONE));
   }

   public final int K(int identity, j$.util.function.v op) {
      op.getClass();
      return this.w0(new k2(U2.INT_VALUE, op, identity));
   }

   public void Q(j$.util.function.w action) {
      action.getClass();
      this.w0(new w1.b(action, false));
   }

   public final j$.util.p Z(j$.util.function.v op) {
      op.getClass();
      return this.w0(new m2(U2.INT_VALUE, op));
   }

   public final C1 a0(j$.util.function.w action) {
      action.getClass();
      // Passes 0 as the flags, where the mapper stages pass T2.p | T2.n.
      return new z1$b(this, this, U2.INT_VALUE, 0, action);
   }

   public final s1 asDoubleStream() {
      // The anonymous stage's G0 wraps the downstream sink so that each int is cast to double
      // before it is forwarded through a. asLongStream below does the same with a long cast.
      return new p1.i<Integer>(this, U2.INT_VALUE, T2.p | T2.n) {
         A2 G0(int flags, A2 sink) {
            return new A2.b<Double>(sink) {
               public void accept(int value) {
                  this.a.accept((double)value);
               }
            };
         }
      };
   }

   public final H1 asLongStream() {
      return new D1.i<Integer>(this, U2.INT_VALUE, T2.p | T2.n) {
         A2 G0(int flags, A2 sink) {
            return new A2.b<Long>(sink) {
               public void accept(int value) {
                  this.a.accept((long)value);
               }
            };
         }
      };
   }

   public final j$.util.o average() {
      // [0] holds the count, [1] the sum
      long[] totals = this.j0(E.a, L.a, K.a);
      // With no elements the count stays 0, so an empty result comes from o.a() instead of a
      // division by zero. The sum is cast to double before dividing, so totals {2, 7} give 7 / 2 =
      // 3.5 rather than 3.
      if (totals[0] > 0L) {
         return j$.util.o.d((double)totals[1] / totals[0]);
      }
      return j$.util.o.a();
   }

   public final boolean b(j$.util.function.y predicate) {
      return this.w0(Q1.s(predicate, N1.ANY));
   }

   public final Stream boxed() {
      // Boxes through F with Integer::valueOf, so it builds the same kind of stage F does.
      return this.F(Integer::valueOf);
   }

   final U2 A0() {
      return U2.INT_VALUE;
   }

   final Spliterator J0(T1 helper, J supplier, boolean parallel) {
      return new a3(helper, supplier, parallel);
   }

   public final C1 X(j$.util.function.y predicate) {
      predicate.getClass();
      return new z1$h(this, this, U2.INT_VALUE, T2.t, predicate);
   }

   public final C1 M(j$.util.function.x mapper) {
      return new z1$g(this, this, U2.INT_VALUE, T2.p | T2.n | T2.t, mapper);
   }

   public final long count() {
      return ((D1)this.h(I.a)).sum();
   }

   public final C1 distinct() {
      // Duplicates are removed on boxed Integer values by the y2 stream's distinct. The result is
      // then unboxed through m with Integer::intValue to get back to an int stage.
      Stream stream = ((y2)this.F(Integer::valueOf)).distinct();
      ToIntFunction<Integer> function = Integer::intValue;
      return ((y2)stream).m(function);
   }

   public final C1 y(A mapper) {
      mapper.getClass();
      return new z1$d(this, this, U2.INT_VALUE, T2.p | T2.n, mapper);
   }

   public final j$.util.p findAny() {
      // findAny and findFirst build the same t1 with j$.util.p.a() as the initial value and differ
      // only in the first boolean: false here, true in findFirst.
      return this.w0(new t1(false, U2.INT_VALUE, j$.util.p.a(), R0.a, u1.b::new));
   }

   public final j$.util.p findFirst() {
      return this.w0(new t1(true, U2.INT_VALUE, j$.util.p.a(), R0.a, u1.b::new));
   }

   public final H1 h(j$.util.function.z mapper) {
      mapper.getClass();
      return new z1$f(this, this, U2.INT_VALUE, T2.p | T2.n, mapper);
   }

   public final s1 i0(j$.f0 mapper) {
      mapper.getClass();
      return new A1(this, this, U2.INT_VALUE, T2.p | T2.n, mapper);
   }

   /**
    * iterator_2 and iterator both adapt spliterator_2 through j$.util.u.g, so neither can bypass
    * the L0 check.
    */
   public Iterator iterator_2() {
      return j$.util.u.g(this.spliterator_2());
   }

   public final j$.util.s.b iterator() {
      return j$.util.u.g(this.spliterator_2());
   }

   public final <R> R j0(J<R> supplier, j$.util.function.H<R> accumulator, BiConsumer<R, R> combiner) {
      // The combiner is wrapped in G first. getClass() then rejects a null supplier or accumulator
      // before o2 is built.
      G merger = new G(combiner);
      supplier.getClass();
      accumulator.getClass();
      return this.w0(new o2(U2.INT_VALUE, merger, accumulator, supplier));
   }

   public final C1 limit(long maxSize) {
      // Negative sizes are rejected with the value as the message. Zero and above go to B2.g with
      // offset 0 and maxSize as the count.
      if (maxSize >= 0L) {
         return B2.g(this, 0L, maxSize);
      } else {
         throw new IllegalArgumentException(Long.toString(maxSize));
      }
   }

   public final j$.util.p max() {
      // max and min reduce pairwise through Z with no identity. For example, 4, 9, 2 gives
      // max(max(4, 9), 2) = 9.
      return this.Z(Math::max);
   }

   public final j$.util.p min() {
      return this.Z(Math::min);
   }

   final R1.a s0(long size, j$.util.function.x generator) {
      // Only size is used; the generator argument is ignored here and in y0.
      return S1.p(size);
   }

   public final C1 skip(long count) {
      if (count < 0L) {
         throw new IllegalArgumentException(Long.toString(count));
      } else {
         // A count of 0 returns this stage itself, with no slice stage added. A positive count
         // goes to B2.g as the offset, with -1 as the size argument.
         return count == 0L ? this : B2.g(this, count, -1L);
      }
   }

   public final C1 sorted() {
      return new K2(this);
   }

   public final Spliterator.b spliterator_2() {
      return L0(super.spliterator());
   }

   public Spliterator spliterator() {
      return this.spliterator_2();
   }

   public final j$.util.m summaryStatistics() {
      // Collects through j0: each container is a fresh j$.util.m, each int goes through m::accept,
      // and a1.a merges the containers.
      return this.j0(j$.util.m::new, j$.util.m::accept, a1.a);
   }

   public final int sum() {
      return this.w0(new k2(U2.INT_VALUE, o0.a, 0));
   }

   public final int[] toArray() {
      // Collects through x0 with H.a, casts the result to R1.c_2, hands it to S1.n, and e()
      // returns the final int[].
      return S1.n((R1.c_2)this.x0(H.a)).e();
   }

   final void z0(Spliterator spliterator, A2 sink) {
      Spliterator.b intSpliterator = L0(spliterator);
      j$.util.function.w action;
      // A sink that already implements w is used directly. Any other sink is wrapped in c_2,
      // unless i3.a is set, in which case i3.a is called and null is thrown.
      if (sink instanceof j$.util.function.w) {
         action = (j$.util.function.w)sink;
      } else {
         if (i3.a) {
            i3.a(h1.class, "using IntStream.adapt(Sink<Integer> s)");
            throw null;
         }

         action = new j$.util.stream.c_2(sink);
      }

      // The loop pulls one element at a time and stops as soon as sink.p() returns true or
      // tryAdvance returns false. A true p() therefore halts before the spliterator is drained.
      while(!sink.p() && intSpliterator.tryAdvance(action)) {
      }

   }

   final R1 y0(T1 helper, Spliterator spliterator, boolean flatten, j$.util.function.x generator) {
      return S1.g(helper, spliterator, flatten);
   }

   public l1 unordered() {
      // Returns this stage itself when B0() is true; otherwise it adds a B1 stage carrying T2.r.
      return this.B0() ? this : new B1(this, this, U2.INT_VALUE, T2.r);
   }

   /**
    * Source stage whose G0 and F0 always throw. When it is sequential, E and Q skip w0 and drain
    * the spliterator from I0 directly through L0.
    */
   static class i<E_IN> extends z1<E_IN> {
      i(Spliterator source, int sourceFlags, boolean parallel) {
         super(source, sourceFlags, parallel);
      }

      final A2 G0(int flags, A2 sink) {
         throw new UnsupportedOperationException();
      }

      final boolean F0() {
         throw new UnsupportedOperationException();
      }

      public void E(j$.util.function.w action) {
         if (!this.isParallel()) {
            L0(this.I0()).forEachRemaining(action);
         } else {
            action.getClass();
            this.w0(new w1.b(action, true));
         }

      }

      public void Q(j$.util.function.w action) {
         if (!this.isParallel()) {
            L0(this.I0()).forEachRemaining(action);
         } else {
            super.Q(action);
         }

      }

      /**
       * parallel and sequential return this same object after calling parallel_2 or sequential_2;
       * no new stage is created.
       */
      public C1 parallel() {
         this.parallel_2();
         return this;
      }

      public C1 sequential() {
         this.sequential_2();
         return this;
      }
   }

   /**
    * k returns false from F0, while j below returns true; otherwise the two classes match.
    */
   abstract static class k<E_IN> extends z1<E_IN> {
      k(h1 upstream, U2 inputShape, int opFlags) {
         super(upstream, opFlags);
      }

      final boolean F0() {
         return false;
      }

      public C1 parallel() {
         this.parallel_2();
         return this;
      }

      public C1 sequential() {
         this.sequential_2();
         return this;
      }
   }

   abstract static class j<E_IN> extends z1<E_IN> {
      j(h1 upstream, U2 inputShape, int opFlags) {
         super(upstream, opFlags);
      }

      final boolean F0() {
         return true;
      }

      public C1 parallel() {
         this.parallel_2();
         return this;
      }

      public C1 sequential() {
         this.sequential_2();
         return this;
      }
   }
}

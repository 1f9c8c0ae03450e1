/*
 * Loads the talvalia.mvcc.wgl.history namespace when this class is initialized. load switches to
 * the namespace, runs its loading steps and an STM transaction, then defines the dynamic var
 * *id-index-mapping* and make-sequential, which takes one history argument. The static block runs
 * __init0 before load and pops its pushed bindings even if load throws.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class history__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn coreNsSymbol;
   public static Var idIndexMappingVar;
   public static AFn idIndexMappingMeta;
   public static Var atomVar;
   public static Var makeSequentialVar;
   public static AFn makeSequentialMeta;

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "talvalia.mvcc.wgl.history");
      coreNsSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      idIndexMappingVar = (Var)RT.var("talvalia.mvcc.wgl.history", "*id-index-mapping*");
      idIndexMappingMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "dynamic"), Boolean.TRUE, RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/history.clj"});
      atomVar = (Var)RT.var("clojure.core", "atom");
      makeSequentialVar = (Var)RT.var("talvalia.mvcc.wgl.history", "make-sequential");
      makeSequentialMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "history"))})), RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/history.clj"});
   }

   public static void load() {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      (new history$loading__5569__auto____297()).invoke();
      if(!nsSymbol.equals(coreNsSymbol)) {
         try {
            LockingTransaction.runInTransaction(new history$fn__308());
         } catch (Exception e) {
            // rethrow unchanged, without declaring the checked exception
            throw Util.sneakyThrow(e);
         }
      }

      // The var is marked dynamic before its root is bound, so per-thread binding works; threads
      // that do not bind it all share the root atom.
      idIndexMappingVar.setDynamic(true);
      idIndexMappingVar.setMeta((IPersistentMap)idIndexMappingMeta);
      // atom is invoked with nil, so the root holds one atom, created on each load, whose initial
      // value is nil.
      idIndexMappingVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(null));
      makeSequentialVar.setMeta((IPersistentMap)makeSequentialMeta);
      makeSequentialVar.bindRoot(new history$make_sequential());
   }

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("talvalia.mvcc.wgl.history__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}

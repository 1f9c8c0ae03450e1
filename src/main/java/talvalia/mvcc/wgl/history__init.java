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
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__10;
   public static Var const__11;
   public static Var const__12;
   public static AFn const__16;

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "talvalia.mvcc.wgl.history");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("talvalia.mvcc.wgl.history", "*id-index-mapping*");
      const__10 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "dynamic"), Boolean.TRUE, RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/history.clj"});
      const__11 = (Var)RT.var("clojure.core", "atom");
      const__12 = (Var)RT.var("talvalia.mvcc.wgl.history", "make-sequential");
      const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "history"))})), RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/history.clj"});
   }

   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      (new history$loading__5569__auto____297()).invoke();
      if(!((Symbol)(Object)const__1).equals(const__2)) {
         try {
            LockingTransaction.runInTransaction(new history$fn__308());
         } catch (Exception e) {
            // rethrow unchanged, without declaring the checked exception
            throw Util.sneakyThrow(e);
         }
      }

      Var idIndexMappingVar = const__3.setDynamic(true);
      idIndexMappingVar.setMeta((IPersistentMap)const__10);
      idIndexMappingVar.bindRoot(((IFn)const__11.getRawRoot()).invoke((Object)null));
      Var makeSequentialVar = const__12;
      makeSequentialVar.setMeta((IPersistentMap)const__16);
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

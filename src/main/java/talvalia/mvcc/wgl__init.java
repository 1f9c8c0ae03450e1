/*
 * Sets up the talvalia.mvcc.wgl namespace at class initialization: it interns six vars with
 * metadata, switches to the namespace, runs three setup objects and then binds each var's root.
 * Two of the vars, merge-results and remove-index, are also flagged as macros, so the compiler
 * expands forms that call them instead of calling them at run time. initConstants must run before
 * load because load reads the static fields it fills. The metadata records argument lists,
 * including a BitSet type hint on one argument and an eight-argument arity for explore.
 */
package talvalia.mvcc;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class wgl__init {


static public Var inNsVar;
static public AFn wglNsSymbol;
static public AFn clojureCoreSymbol;
/**
 * Each Var field is paired with the metadata map applied to it in load; the pairs are written once
 * in initConstants and never reassigned.
 */
static public Var emptyLinearizedVar;
static public AFn emptyLinearizedMeta;
static public Var toLinearizedVar;
static public AFn toLinearizedMeta;
static public Var mergeResultsVar;
static public AFn mergeResultsMeta;
static public Var removeIndexVar;
static public AFn removeIndexMeta;
static public Var exploreVar;
static public AFn exploreMeta;
static public Var checkVar;
static public AFn checkMeta;

/**
 * Runs once when the JVM initializes wgl__init, calling initConstants and then load between a push
 * and a pop of thread bindings.
 */
static 
	{
	initConstants();
	// Binds the current namespace and class loader for this thread only, so the namespace switch
	// in load does not change the root value seen by other threads.
	Compiler.pushNSandLoader(RT.classForName("talvalia.mvcc.wgl__init").getClassLoader());
	try
		{
		load();
		}
	finally
		{
		Var.popThreadBindings();
		}
	}

public static  void load()
	{
	((IFn)(inNsVar.getRawRoot())).invoke(wglNsSymbol);
	
	new  talvalia.mvcc.wgl$loading__5569__auto____84().invoke();

	// The two symbols are different constants, so the transaction below always runs here.
	if (!wglNsSymbol.equals(clojureCoreSymbol))
		{
		try
			{
			LockingTransaction.runInTransaction(new  talvalia.mvcc.wgl$fn__321());
			}
		catch (Exception e)
			{
			// rethrow the transaction's exception unchanged
			throw Util.sneakyThrow(e);
			}
		}

	// Runs after the transaction step and before any of the six vars below has received its root.
	new  talvalia.mvcc.wgl$fn__324().invoke();

	emptyLinearizedVar.setMeta((IPersistentMap)emptyLinearizedMeta);
//	wgl.clj:11:1
	emptyLinearizedVar.bindRoot(new  talvalia.mvcc.wgl$empty_linearized());
	toLinearizedVar.setMeta((IPersistentMap)toLinearizedMeta);
//	wgl.clj:13:1
	toLinearizedVar.bindRoot(new  talvalia.mvcc.wgl$to_linearized());
	// bindRoot strips any :macro flag from the var's metadata, so setMacro has to follow it;
	// setMeta, which replaces the whole map, has to come before both, or it would erase the flag
	// again.
	mergeResultsVar.setMeta((IPersistentMap)mergeResultsMeta);
//	wgl.clj:21:1
	mergeResultsVar.bindRoot(new  talvalia.mvcc.wgl$merge_results());
//	wgl.clj:21:1
	mergeResultsVar.setMacro();
	// Uses the same setMeta, bindRoot, setMacro order as merge-results, so remove-index ends up
	// flagged as a macro with a metadata map that also keeps its arglists.
	removeIndexVar.setMeta((IPersistentMap)removeIndexMeta);
//	wgl.clj:29:1
	removeIndexVar.bindRoot(new  talvalia.mvcc.wgl$remove_index());
//	wgl.clj:29:1
	removeIndexVar.setMacro();
	exploreVar.setMeta((IPersistentMap)exploreMeta);
//	wgl.clj:42:1
	exploreVar.bindRoot(new  talvalia.mvcc.wgl$explore());
	// check is bound last, after explore; its arglists show three arguments: init, history and
	// edges.
	checkVar.setMeta((IPersistentMap)checkMeta);
//	wgl.clj:104:1
	checkVar.bindRoot(new  talvalia.mvcc.wgl$check());
	}

public static  void initConstants()
	{
	// Looks up clojure.core/in-ns once and keeps the Var, so load calls its current root function
	// rather than a copy fixed here.
	inNsVar = (Var)RT.var("clojure.core", "in-ns");
	wglNsSymbol = (AFn)Symbol.intern(null, "talvalia.mvcc.wgl");
	clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");

	emptyLinearizedVar = (Var)RT.var("talvalia.mvcc.wgl", "empty-linearized");
	emptyLinearizedMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "n")),
	})), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/wgl.clj");
	toLinearizedVar = (Var)RT.var("talvalia.mvcc.wgl", "to-linearized");
	// The :tag BitSet metadata on the set symbol is a type hint, recorded in the arglists so the
	// documented signature shows that the first argument is expected to be a BitSet.
	toLinearizedMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(((IObj)Symbol.intern(null, "set")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "BitSet"))), Symbol.intern(null, "op"), Symbol.intern(null, "to-block")),
	})), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/wgl.clj");
	mergeResultsVar = (Var)RT.var("talvalia.mvcc.wgl", "merge-results");
	mergeResultsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "results")),
	})), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/wgl.clj");
	removeIndexVar = (Var)RT.var("talvalia.mvcc.wgl", "remove-index");
	removeIndexMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "history"), Symbol.intern(null, "index")),
	})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/wgl.clj");
	exploreVar = (Var)RT.var("talvalia.mvcc.wgl", "explore");
	// explore documents two arities, one with three arguments and one with eight; the eight-symbol
	// vector is built with RT.vector because Tuple.create's overloads stop at six elements.
	exploreMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "G"), Symbol.intern(null, "history"), Symbol.intern(null, "state")),
	RT.vector(new Object[]{
	Symbol.intern(null, "ctx"),
	Symbol.intern(null, "G"),
	Symbol.intern(null, "linearized"),
	Symbol.intern(null, "skipped"),
	Symbol.intern(null, "history"),
	Symbol.intern(null, "state"),
	Symbol.intern(null, "max-index"),
	Symbol.intern(null, "lin-cnt")
	}),
	})), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/wgl.clj");
	checkVar = (Var)RT.var("talvalia.mvcc.wgl", "check");
	checkMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "init"), Symbol.intern(null, "history"), Symbol.intern(null, "edges")),
	})), RT.keyword(null, "line"), 104, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/wgl.clj");
	}
}

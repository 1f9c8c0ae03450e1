package talvalia.mvcc;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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

public class memo__init {


static public Var inNsVar;
static public AFn memoNsSymbol;
static public AFn clojureCoreSymbol;
static public Var opToTransitionVar;
static public AFn opToTransitionMeta;
static public Var allTransitionsVar;
static public AFn allTransitionsMeta;
static public Var expandModelsVar;
static public AFn expandModelsMeta;
static public Var allModelsVar;
static public AFn allModelsMeta;
static public Var preprocessHistoryVar;
static public AFn preprocessHistoryMeta;
static public Var memoVar;
static public AFn memoMeta;

/**
 * Runs once per class loader, when the JVM first initializes memo__init; a failure here leaves the
 * class unusable for the rest of that loader's life.
 */
static 
	{
	initConstants();
	// The class loader comes from this class, so any class resolved while the namespace loads is
	// looked up through the same loader that loaded memo__init.
	Compiler.pushNSandLoader(RT.classForName("talvalia.mvcc.memo__init").getClassLoader());
	try
		{
		load();
		}
	finally
		{
		// Popping in finally keeps the namespace and loader bindings from leaking onto the calling
		// thread if any step of load throws.
		Var.popThreadBindings();
		}
	}

/**
 * Switches to the namespace through the root of clojure.core/in-ns, runs two setup objects and
 * then attaches metadata and roots var by var.
 */
public static  void load()
	{
	((IFn)(inNsVar.getRawRoot())).invoke(memoNsSymbol);
	
	new  talvalia.mvcc.memo$loading__5569__auto____440().invoke();

	// memoNsSymbol and clojureCoreSymbol are different constants, so this guard is always true and
	// the transaction step always runs.
	if (!memoNsSymbol.equals(clojureCoreSymbol))
		{
		try
			{
			LockingTransaction.runInTransaction(new  talvalia.mvcc.memo$fn__442());
			}
		catch (Exception e)
			{
			// rethrow the transaction's exception unchanged
			throw Util.sneakyThrow(e);
			}
		}

	// Each var gets its metadata before its root; setMeta replaces the var's whole metadata map,
	// so a later setMeta would wipe anything else placed on it.
	opToTransitionVar.setMeta((IPersistentMap)opToTransitionMeta);
//	memo.clj:6:1
	opToTransitionVar.bindRoot(new  talvalia.mvcc.memo$op__GT_transition());
	allTransitionsVar.setMeta((IPersistentMap)allTransitionsMeta);
//	memo.clj:10:1
	allTransitionsVar.bindRoot(new  talvalia.mvcc.memo$all_transitions());
	expandModelsVar.setMeta((IPersistentMap)expandModelsMeta);
//	memo.clj:17:1
	expandModelsVar.bindRoot(new  talvalia.mvcc.memo$expand_models());
	allModelsVar.setMeta((IPersistentMap)allModelsMeta);
//	memo.clj:29:1
	allModelsVar.bindRoot(new  talvalia.mvcc.memo$all_models());
	preprocessHistoryVar.setMeta((IPersistentMap)preprocessHistoryMeta);
//	memo.clj:39:1
	preprocessHistoryVar.bindRoot(new  talvalia.mvcc.memo$preprocess_history());
	// memo is bound last; its arglists show it takes init and history, the same leading pair that
	// all-models takes before its transitions argument.
	memoVar.setMeta((IPersistentMap)memoMeta);
//	memo.clj:52:1
	memoVar.bindRoot(new  talvalia.mvcc.memo$memo());
	}

public static  void initConstants()
	{
	// RT.var looks the var up in the named namespace, creating the namespace and the var if either
	// is missing, so these fields are usable before in-ns runs.
	inNsVar = (Var)RT.var("clojure.core", "in-ns");
	memoNsSymbol = (AFn)Symbol.intern(null, "talvalia.mvcc.memo");
	clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");

	opToTransitionVar = (Var)RT.var("talvalia.mvcc.memo", "op->transition");
	opToTransitionMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "op")),
	})), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/memo.clj");
	allTransitionsVar = (Var)RT.var("talvalia.mvcc.memo", "all-transitions");
	allTransitionsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "history")),
	})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/memo.clj");
	expandModelsVar = (Var)RT.var("talvalia.mvcc.memo", "expand-models");
	expandModelsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "models-set"), Symbol.intern(null, "transitions")),
	})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/memo.clj");
	allModelsVar = (Var)RT.var("talvalia.mvcc.memo", "all-models");
	allModelsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "init"), Symbol.intern(null, "history"), Symbol.intern(null, "transitions")),
	})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/memo.clj");
	preprocessHistoryVar = (Var)RT.var("talvalia.mvcc.memo", "preprocess-history");
	// preprocess-history is documented with two arguments, history and transition-index.
	preprocessHistoryMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "history"), Symbol.intern(null, "transition-index")),
	})), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/memo.clj");
	memoVar = (Var)RT.var("talvalia.mvcc.memo", "memo");
	memoMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "init"), Symbol.intern(null, "history")),
	})), RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/memo.clj");
	}
}

/*
 * Sets up the talvalia.mvcc.checker namespace when the class is initialized: it interns two vars,
 * builds their metadata maps, switches to the namespace and then gives each var its metadata and
 * root value. initConstants fills the static fields and load reads them, so the static block calls
 * them in that order. -diagnostics gets a function object, while snapshot-serializable gets a
 * reify instance that carries its own line and column metadata.
 */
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

public class checker__init {


static public Var inNsVar;
static public AFn checkerNsSymbol;
static public AFn clojureCoreSymbol;
static public Var diagnosticsVar;
static public AFn diagnosticsMeta;
static public Var snapshotSerializableVar;
static public AFn snapshotSerializableMeta;
/**
 * Holds only line and column, with no :file, and is attached to the reify object itself rather
 * than to the var.
 */
static public AFn snapshotSerializableReifyMeta;

/**
 * Runs once, when the JVM initializes this class; initConstants must come first because load
 * dereferences every field it sets.
 */
static 
	{
	initConstants();
	// Pushes thread bindings for the current namespace and the class loader, so the in-ns call
	// inside load changes only this thread's binding; the finally pops them even when load throws.
	Compiler.pushNSandLoader(RT.classForName("talvalia.mvcc.checker__init").getClassLoader());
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
	((IFn)(inNsVar.getRawRoot())).invoke(checkerNsSymbol);
	
	new  talvalia.mvcc.checker$loading__5569__auto____36().invoke();

	// The two constant symbols differ, so the transaction below always runs for this namespace.
	if (!checkerNsSymbol.equals(clojureCoreSymbol))
		{
		try
			{
			LockingTransaction.runInTransaction(new  talvalia.mvcc.checker$fn__509());
			}
		catch (Exception e)
			{
			// rethrow the transaction's exception unchanged
			throw Util.sneakyThrow(e);
			}
		}

	diagnosticsVar.setMeta((IPersistentMap)diagnosticsMeta);
//	checker.clj:10:1
	diagnosticsVar.bindRoot(new  talvalia.mvcc.checker$_diagnostics());
//	checker.clj:21:1
	snapshotSerializableVar.setMeta((IPersistentMap)snapshotSerializableMeta);
//	checker.clj:22:3
	snapshotSerializableVar.bindRoot(new  talvalia.mvcc.checker$reify__515(null).withMeta((IPersistentMap)snapshotSerializableReifyMeta));
	}

public static  void initConstants()
	{
	inNsVar = (Var)RT.var("clojure.core", "in-ns");
	checkerNsSymbol = (AFn)Symbol.intern(null, "talvalia.mvcc.checker");
	clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");

	diagnosticsVar = (Var)RT.var("talvalia.mvcc.checker", "-diagnostics");
	// The :arglists value documents two call shapes, one with three arguments ending in num and
	// one with just the two histories.
	diagnosticsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "orig-history"), Symbol.intern(null, "diag-history"), Symbol.intern(null, "num")),
	Tuple.create(Symbol.intern(null, "orig-history"), Symbol.intern(null, "diag-history")),
	})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/checker.clj");
//	checker.clj:21:1
	snapshotSerializableVar = (Var)RT.var("talvalia.mvcc.checker", "snapshot-serializable");
//	checker.clj:21:1
	snapshotSerializableMeta = (AFn) RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "talvalia/mvcc/checker.clj");
//	checker.clj:22:3
	snapshotSerializableReifyMeta = (AFn) RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 3);
	}
}

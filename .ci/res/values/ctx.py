import json,os,re,sys
WORK=os.environ.get('RES_WORK',os.path.join(os.path.dirname(os.path.abspath(__file__)),'..','..','..','target','res-work'))
refs=json.load(open(os.path.join(WORK,'refs.json')))
typ=sys.argv[1]
cache={}
out={}
for k,v in refs.items():
    t,n=k.split('.',1)
    if t!=typ: continue
    ctxs=[]
    for f in v['files']:
        if f not in cache: cache[f]=open(f,encoding='utf-8',errors='replace').read()
        s=cache[f]
        for m in re.finditer(r'(?<![\w.])(?:[a-z_]\w*\.)*R2?\s*\.\s*%s\s*\.\s*%s\b'%(t,n),s):
            a=max(0,m.start()-160); b=min(len(s),m.end()+160)
            ctxs.append((f.split('/java/')[-1].split('/stubs/')[-1], s[a:m.start()], s[m.start():m.end()], s[m.end():b]))
    out[n]=ctxs
json.dump(out,open(os.path.join(WORK,'ctx_%s.json'%typ),'w'))
